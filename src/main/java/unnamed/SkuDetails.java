package unnamed;

/**
 * The store's listing of one item, with its price as the store formats it.
 */
public
class SkuDetails
{
    private final String price;
    
    public
    SkuDetails(final String price)
    {
	this.price = price;
    }
    
    public String getPrice()
    {
	return price;
    }
}
