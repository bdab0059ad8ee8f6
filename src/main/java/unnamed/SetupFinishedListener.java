/*
 * Reacts to the end of billing setup. A failure is shown as an error. A success queries inventory
 * using every category name as a SKU.
 */
package unnamed;

import com.torverix.torverix.LessonContentActivity;

import java.util.ArrayList;

public
class SetupFinishedListener implements SetupListener
{
    final LessonContentActivity activity;
    
    public
    SetupFinishedListener(final LessonContentActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public
    void onSetupFinished(final BillingResult result)
    {
	if (!result.isSuccess())
	{
	    activity.showError("Problem setting up in-app billing: " + result);
	}
	else if (activity.billingHelper != null)
	{
	    final ArrayList skus = new ArrayList();
	    
	    for (int i=0; i<LessonContentActivity.getCategories().length; i++)
	    {
		skus.add(LessonContentActivity.getCategories()[i]);
	    }
	    
	    // The activity's inventoryListener receives the result; no query is made if billingHelper
	    // is already null.
	    activity.billingHelper.queryInventory(true, skus, activity.inventoryListener);
	}
    }
}
