package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

public abstract class SectionPagerAdapter extends PagerAdapter
{
    public SectionPagerAdapter(FragmentManager fm) {}
    public abstract Fragment getItem(int position);
    @Override
    public boolean isViewFromObject(View view, Object object) { return ((Fragment) object).getView() == view; }
}
