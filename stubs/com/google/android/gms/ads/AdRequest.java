/*
 * Stand-in for Google Mobile Ads' AdRequest, which cannot be had here: a request for one banner,
 * made by new AdRequest.Builder().build(). It carries nothing, as the app sets no targeting.
 */
package com.google.android.gms.ads;

public
class AdRequest
{
    private
    AdRequest()
    {
    }
    
    public static
    class Builder
    {
	public AdRequest build()
	{
	    return new AdRequest();
	}
    }
}
