/*
 * Forwards a recordings row's checkbox click to the adapter's selection listener, with the row
 * position and the clicked view. That listener must already be set.
 */
package unnamed;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener
{
    final RecordingsAdapter adapter;
    private final int position;
    
    CheckBoxClickListener(final RecordingsAdapter adapter, final int position)
    {
	this.adapter = adapter;
	this.position = position;
    }
    
    @Override
    public void onClick(final View view)
    {
	adapter.listener.onCheckClicked(position, view);
    }
    
}
