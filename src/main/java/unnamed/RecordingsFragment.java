/*
 * Lists the recordings with check boxes and deletes the checked ones after a confirmation dialog.
 * onCreateView builds the adapter and registers the fragment as its check listener. Each resume
 * reloads the recordings. Each check click sets the selection flag of the matching Recording, and
 * confirmDelete then reads those flags through the adapter.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.torverix.torverix.R;

public
class RecordingsFragment extends Fragment implements RecordingSelectionListener
{
    private RecordingsAdapter adapter;
    private ListView listView;
    
    void confirmDelete()
    {
	// With nothing selected, the delete button does nothing and no dialog opens.
	if (adapter.countSelected() == 0)
	{
	    return;
	}
	
	final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_DARK);
	builder.setTitle(R.string.delete_recordings_title);
	// The message lists the selected file names, one per line.
	builder.setMessage(TextUtils.join("\n", adapter.getSelectedFileNames()));
	builder.setPositiveButton(R.string.delete_recordings_ok, new DialogInterface.OnClickListener()
	{
	    @Override
	    public void onClick(final DialogInterface dialog, final int which)
	    {
		adapter.deleteSelected();
	    }
	});
	builder.setNegativeButton(R.string.delete_recordings_cancel, new DialogInterface.OnClickListener()
	{
	    @Override
	    public void onClick(final DialogInterface dialog, final int which)
	    {
		// Cancel clears the selection, and invalidateViews redraws the rows so their check boxes
		// show it.
		adapter.deselectAll();
		listView.invalidateViews();
	    }
	});
	builder.create().show();
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
	final View rootView = inflater.inflate(R.layout.fragment_recordings, container, false);
	listView = rootView.findViewById(R.id.recordings_list);
	adapter = new RecordingsAdapter(getActivity());
	listView.setAdapter(adapter);
	adapter.setListener(this);
	
	final Button deleteButton = rootView.findViewById(R.id.delete_recordings_button);
	deleteButton.setOnClickListener(new View.OnClickListener()
	{
	    @Override
	    public void onClick(final View view)
	    {
		confirmDelete();
	    }
	});
	return rootView;
    }
    
    @Override
    public void onResume()
    {
	super.onResume();
	// Reloading on each resume makes the list match the files present when the fragment returns.
	adapter.reloadRecordings();
    }
    
    @Override
    public void onCheckClicked(final int position, final View v)
    {
	final Recording recording = (Recording)adapter.getItem(position);
	// v is the row's check box; its checked state becomes the recording's selection flag.
	recording.setSelected(((CheckBox)v).isChecked());
    }
    
}
