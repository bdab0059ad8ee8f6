/*
 * Applies an in-app billing inventory query to the activity. Each category ends up with either
 * "purchased" or a price string in the activity's purchases map. The map is then saved, and the
 * lesson list is refreshed to show it.
 */
package unnamed;

import com.torverix.torverix.LessonContentActivity;

public
class InventoryQueryListener implements InventoryListener
{
    final LessonContentActivity activity;
    
    public
    InventoryQueryListener(final LessonContentActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onInventoryQueried(final BillingResult result, final Inventory inventory)
    {
	// Nothing is applied once the activity's billingHelper has been cleared.
	if (activity.billingHelper == null)
	    return;
	
	if (result.isFailure())
	{
	    activity.showError("Failed to query inventory: " + result);
	}
	else
	{
	    // "longvowel" is marked purchased before the loop, regardless of what the inventory
	    // reports.
	    LessonContentActivity.getPurchases(activity).put("longvowel", "purchased");
	    for (int i=0; i<LessonContentActivity.getCategories().length; i++)
	    {
		final Purchase purchase = inventory.getPurchase(LessonContentActivity.getCategories()[i]);
		
		if (purchase != null && purchase.getPurchaseState() == 0) // 0 == PURCHASED
		{
		    LessonContentActivity.getPurchases(activity).put(LessonContentActivity.getCategories()[i], "purchased");
		    // Any owned category sets the activity's purchased flag and hides the ad fragment if
		    // one exists.
		    activity.purchased = true;
		    
		    if (activity.adFragment != null)
			activity.getFragmentManager().beginTransaction().hide(activity.adFragment).commit();
		}
		else if (inventory.hasDetails(LessonContentActivity.getCategories()[i]))
		{
		    LessonContentActivity.getPurchases(activity).put(LessonContentActivity.getCategories()[i],
			    inventory.getDetails(LessonContentActivity.getCategories()[i]).getPrice());
		}
		else
		{
		    // No details for this item, so fall back to a default price.
		    LessonContentActivity.getPurchases(activity).put(LessonContentActivity.getCategories()[i], "£1.98");
		}
	    }
	    // Purchases are saved before the refresh, because redrawn rows read their state from the
	    // "paid_status" preferences rather than from this map.
	    activity.savePurchases();
	    
	    if (LessonContentActivity.getLessonFragment(activity) != null)
	    {
		LessonContentActivity.getLessonFragment(activity).refreshList();
	    }
	}
    }
    
}
