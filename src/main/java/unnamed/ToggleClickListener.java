/*
 * Play/pause toggle. It resumes or pauses the remote service depending on the activity's paused
 * flag, then flips the flag to match.
 */
package unnamed;

import android.view.View;

import com.torverix.torverix.LessonContentActivity;

public
class ToggleClickListener implements View.OnClickListener
{
    final LessonContentActivity activity;
    
    public
    ToggleClickListener(final LessonContentActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v)
    {
	if (LessonContentActivity.isPaused(activity))
	{
	    LessonContentActivity.getRemoteService(activity).resume();
	}
	else
	{
	    LessonContentActivity.getRemoteService(activity).pause();
	}
	
	// The flag is flipped only after the service call, so the branch above reads the state from
	// before the click.
	LessonContentActivity.setPaused(activity, !LessonContentActivity.isPaused(activity));
    }
    
}
