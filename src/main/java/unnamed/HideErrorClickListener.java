/*
 * On click, sets the activity's remote service flags to 1 and resumes the service, then hides the
 * activity's approve-cellular view.
 */
package unnamed;

import android.view.View;

import com.torverix.torverix.LessonContentActivity;

public
class HideErrorClickListener implements View.OnClickListener
{
    final LessonContentActivity activity;
    
    public
    HideErrorClickListener(final LessonContentActivity activity)
    {
	this.activity = activity;
    }
    
    @Override
    public
    void onClick(final View v)
    {
	LessonContentActivity.getRemoteService(activity).setFlags(1);
	LessonContentActivity.getRemoteService(activity).resume();
	LessonContentActivity.getApproveCellularView(activity).setVisibility(View.GONE);
    }
    
}
