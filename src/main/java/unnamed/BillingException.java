/*
 * Checked exception for billing failures, with an optional message.
 */
package unnamed;

public
class BillingException extends Exception
{
    
    public BillingException()
    {
	super();
    }
    
    public BillingException(String s)
    {
	super(s);
    }
}
