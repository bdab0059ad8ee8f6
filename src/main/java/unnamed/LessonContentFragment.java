/*
 * Shows the lesson category list in a fragment, backed by a LessonListAdapter whose purchase
 * requests go to the host activity.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torverix.torverix.R;

public
class LessonContentFragment extends Fragment
{
    private LessonListAdapter adapter;
    private ListView listView;
    
    public
    void refreshList()
    {
	// Does nothing until onCreateView has run. After that, invalidateViews makes every visible row
	// go through getView and configureRow again.
	if (listView != null)
	{
	    listView.invalidateViews();
	}
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
	final View rootView = inflater.inflate(R.layout.fragment_lesson_content, container, false);
	listView = rootView.findViewById(R.id.lesson_content_list);
	adapter = new LessonListAdapter(getActivity());
	listView.setAdapter(adapter);
	// The host activity must implement PurchaseRequestListener, or this cast throws
	// ClassCastException.
	adapter.setListener((PurchaseRequestListener)getActivity());
	return rootView;
    }
    
}
