/*
 * Plays the lesson video named by the clicked image button's tag, through the owning adapter.
 */
package unnamed;

import android.view.View;

class PlayButtonListener implements View.OnClickListener
{
    final LessonListAdapter adapter;
    
    PlayButtonListener(final LessonListAdapter adapter)
    {
	this.adapter = adapter;
    }
    
    @Override
    public void onClick(final View v)
    {
	adapter.playVideo(v);
    }
    
}
