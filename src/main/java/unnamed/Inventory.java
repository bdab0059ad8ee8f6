package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the store knows of this app's items: the purchases it holds and the details it lists, by sku.
 */
public
class Inventory
{
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
    private final Map<String, SkuDetails> details = new HashMap<String, SkuDetails>();
    
    void addPurchase(final Purchase purchase)
    {
	purchases.put(purchase.getSku(), purchase);
    }
    
    void addDetails(final String sku, final SkuDetails skuDetails)
    {
	details.put(sku, skuDetails);
    }
    
    public Purchase getPurchase(final String sku)
    {
	return purchases.get(sku);
    }
    
    public boolean hasDetails(final String sku)
    {
	return details.containsKey(sku);
    }
    
    public SkuDetails getDetails(final String sku)
    {
	return details.get(sku);
    }
}
