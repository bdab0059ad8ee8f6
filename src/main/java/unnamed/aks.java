/*
 * Decodes Base64 text and turns the platform's IllegalArgumentException into a BillingException
 * that carries its message.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 for the billing code.
 */
public
class aks
{
    public static byte[] a(final String s) throws BillingException
    {
	try
	{
	    return Base64.decode(s, Base64.DEFAULT);
	}
	catch (final IllegalArgumentException e)
	{
	    throw new BillingException("Bad Base64 input: " + e.getMessage());
	}
    }
}
