/*
 * Keeps the action bar's selected navigation item in step with the pager: whenever a page is
 * selected, its index becomes the selected navigation item, so the action bar follows swipes.
 */
package unnamed;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

import com.torverix.torverix.LessonContentActivity;

public
class ActionBarPageChangeListener extends ViewPager.SimpleOnPageChangeListener
{
    final LessonContentActivity activity;
    private final ActionBar actionBar;
    
    public
    ActionBarPageChangeListener(final LessonContentActivity activity, final ActionBar actionBar)
    {
	this.activity = activity;
	this.actionBar = actionBar;
    }
    
    @Override
    public void onPageSelected(final int position)
    {
	actionBar.setSelectedNavigationItem(position);
    }
    
}
