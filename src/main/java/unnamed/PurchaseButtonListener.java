/*
 * Sends a purchase request for the clicked row's category index to the adapter's listener.
 */
package unnamed;

import android.view.View;

class PurchaseButtonListener implements View.OnClickListener
{
    final LessonListAdapter adapter;
    private final int position;
    
    PurchaseButtonListener(final LessonListAdapter adapter, final int position)
    {
	this.adapter = adapter;
	this.position = position;
    }
    
    @Override
    public void onClick(final View v)
    {
	// Clicks are dropped while no listener is set.
	if (adapter.listener != null)
	    adapter.listener.onPurchaseRequested(position);
    }
    
}
