/*
 * Supplies the two pages of the lesson screen: the lesson list and the recordings list. Page
 * titles come from string resources, upper-cased in the default locale.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.torverix.torverix.LessonContentActivity;
import com.torverix.torverix.R;

import java.util.Locale;

public
class LessonPagerAdapter extends SectionPagerAdapter
{
    final LessonContentActivity activity;
    
    public
    LessonPagerAdapter(final LessonContentActivity activity, final FragmentManager fm)
    {
	super(fm);
	this.activity = activity;
    }
    
    @Override
    public Fragment getItem(final int position)
    {
	Fragment fragmentToReturn = null;
	
	switch (position)
	{
	    case 0:
		// A new lesson fragment is stored on the activity whenever page 0 is built, so billing
		// listeners calling getLessonFragment refresh the newest one.
		LessonContentActivity.setLessonFragment(activity, new LessonContentFragment());
		fragmentToReturn = LessonContentActivity.getLessonFragment(activity);
		break;
		
	    case 1:
		fragmentToReturn = new RecordingsFragment();
		break;
	}
	
	// Positions other than 0 and 1 yield null; getCount keeps the pager to those two.
	return fragmentToReturn;
    }
    
    @Override
    public int getCount()
    {
	return 2;
    }
    
    @Override
    public CharSequence getPageTitle(final int position)
    {
	final Locale locale = Locale.getDefault();
	CharSequence titleToReturn = null;
	
	switch (position)
	{
	    case 0:
		titleToReturn = activity.getString(R.string.title_section1).toUpperCase(locale);
		break;
		
	    case 1:
		titleToReturn = activity.getString(R.string.title_section2).toUpperCase(locale);
		break;
	}
	
	return titleToReturn;
    }
    
}
