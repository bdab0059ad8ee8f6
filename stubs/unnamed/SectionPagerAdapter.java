/*
 * Stand-in for the support-v13 library's FragmentPagerAdapter (android.app.Fragment pages over
 * android.app.FragmentManager), which no registry here serves. Each page is a fragment that is added
 * to the pager once, tagged with the pager's id and the page's position; when the pager drops a page
 * its fragment is only detached, and when the page comes back the same fragment is attached again.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract
class SectionPagerAdapter extends PagerAdapter
{
    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction = null;
    
    public
    SectionPagerAdapter(final FragmentManager fm)
    {
	fragmentManager = fm;
    }
    
    /**
     * Makes the fragment of a page; called once per position, the first time the pager shows it.
     */
    public abstract Fragment getItem(int position);
    
    @Override
    public Object instantiateItem(final ViewGroup container, final int position)
    {
	if (transaction == null)
	{
	    transaction = fragmentManager.beginTransaction();
	}
	
	final String tag = "pager:" + container.getId() + ":" + position;
	Fragment fragment = fragmentManager.findFragmentByTag(tag);
	
	if (fragment != null)
	{
	    transaction.attach(fragment);
	}
	else
	{
	    fragment = getItem(position);
	    transaction.add(container.getId(), fragment, tag);
	}
	
	return fragment;
    }
    
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object)
    {
	if (transaction == null)
	{
	    transaction = fragmentManager.beginTransaction();
	}
	
	transaction.detach((Fragment)object);
    }
    
    @Override
    public void finishUpdate(final ViewGroup container)
    {
	// The pager asks for the pages' views right after this, so the changes are carried out now.
	if (transaction != null)
	{
	    transaction.commitAllowingStateLoss();
	    transaction = null;
	    fragmentManager.executePendingTransactions();
	}
    }
    
    @Override
    public boolean isViewFromObject(final View view, final Object object)
    {
	return ((Fragment)object).getView() == view;
    }
}
