package unnamed;

/**
 * One item the store reports as bought; a purchase state of 0 means purchased.
 */
public
class Purchase
{
    private final String sku;
    private final int purchaseState;
    
    public
    Purchase(final String sku, final int purchaseState)
    {
	this.sku = sku;
	this.purchaseState = purchaseState;
    }
    
    public String getSku()
    {
	return sku;
    }
    
    public int getPurchaseState()
    {
	return purchaseState;
    }
}
