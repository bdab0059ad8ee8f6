/*
 * Handles the end of a purchase flow. A failure is reported through the activity. A success marks
 * the bought SKU purchased, hides the ad fragment, saves purchases and refreshes the lesson list.
 */
package unnamed;

import com.torverix.torverix.LessonContentActivity;

public
class PurchaseFinishedListener implements PurchaseListener
{
    final LessonContentActivity activity;
    
    public
    PurchaseFinishedListener(final LessonContentActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onPurchaseFinished(final BillingResult result, final Purchase purchase)
    {
	if (activity.billingHelper == null)
	    return;
	
	if (result.isFailure())
	{
	    activity.showError("Error purchasing: " + result);
	}
	else 
	{
	    // Keyed by SKU, matching the category names that SetupFinishedListener queries as SKUs.
	    LessonContentActivity.getPurchases(activity).put(purchase.getSku(), "purchased");
	    activity.purchased = true;
	    
	    if (activity.adFragment != null)
		activity.getFragmentManager().beginTransaction().hide(activity.adFragment).commit();
	    
	    activity.savePurchases();
	    
	    if (LessonContentActivity.getLessonFragment(activity) != null)
	    {
		LessonContentActivity.getLessonFragment(activity).refreshList();
	    }
	}
    }
    
}
