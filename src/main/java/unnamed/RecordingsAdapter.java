/*
 * Backs the recordings list with the files in the app's external music directory, newest first.
 * reloadRecordings rescans that directory into the recordings list and notifies the list view.
 * getView fills each row with the file's name, last-modified time, duration and size, and wires
 * its checkbox to a CheckBoxClickListener that reports to the RecordingSelectionListener.
 * countSelected, getSelectedFileNames, deselectAll and deleteSelected all walk that same list, so
 * they see only what the last reload produced.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torverix.torverix.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public
class RecordingsAdapter extends BaseAdapter
{
    private Context context;
    /**
     * Rebuilt by reloadRecordings; deleteSelected also removes entries from it directly.
     */
    private ArrayList<Recording> recordings;
    /**
     * Package-visible so CheckBoxClickListener can call it. It must be set before any checkbox is
     * clicked.
     */
    RecordingSelectionListener listener;
    /**
     * Resolved on the first reload and kept afterwards.
     */
    private File directory;
    
    public
    RecordingsAdapter(final Context context)
    {
	this.context = context;
	this.recordings = new ArrayList<Recording>();
	this.listener = null;
	this.directory = null;
    }
    
    private
    String formatFileSize(final File file)
    {
	String stringToReturn;
	final long fileSize = file.length();
	
	// Uses decimal units and rounds: 1,499 bytes gives 1 KB, 999,999 bytes gives 1000 KB, and
	// 2,600,000 bytes gives 3 MB.
	if (fileSize < 1000000)
	{
	    final double sizeInKilobytes = fileSize/1000.0;
	    stringToReturn = String.valueOf((int)Math.round(sizeInKilobytes)) + " KB";
	}
	else
	{
	    final double sizeInMegabytes = fileSize/1000000.0;
	    stringToReturn = String.valueOf((int)Math.round(sizeInMegabytes)) + " MB";
	}
	
	return stringToReturn;
    }
    
    private
    void showMessageDialog(final int resourceId)
    {
	final AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK);
	builder.setMessage(resourceId);
	builder.setNeutralButton("OK", null);
	final AlertDialog alert = builder.create();
	alert.show();
    }
    
    private
    String formatLastModified(final File file)
    {
	// Medium date with short time, in the default locale.
	final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
	return dateFormat.format(file.lastModified());
    }
    
    private
    String formatDuration(final File file)
    {
	String timeText = null;
	final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
	
	try
	{
	    retriever.setDataSource(file.getAbsolutePath());
	    // The duration metadata is milliseconds as text; a missing or non-numeric value throws and
	    // lands in the catch.
	    final int durationAsInt = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
	    // Minutes first, then the leftover seconds. For example, 125,000 ms gives 2 minutes and
	    // 125 - 120 = 5 seconds, so "02:05  " with two trailing spaces.
	    timeText = String.format(Locale.US, "%02d:%02d  ", TimeUnit.MILLISECONDS.toMinutes(durationAsInt),
		    TimeUnit.MILLISECONDS.toSeconds(durationAsInt) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationAsInt)));
	}
	catch (final Exception ex)
	{
	    ex.printStackTrace();
	    // On any failure a dialog is shown and null is returned, which getView treats as a cue to
	    // rescan.
	    showMessageDialog(R.string.cannot_read_file);
	}
	finally
	{
	    try
	    {
		// Released in finally so the retriever is freed on both paths; an error from release is
		// only logged.
		retriever.release();
	    }
	    catch (final Exception ex)
	    {
		ex.printStackTrace();
	    }
	}
	
	return timeText;
    }
    
    public
    ArrayList<Recording> getRecordings()
    {
	// Rescans before returning, so callers see the current directory contents. The list returned
	// is the adapter's own.
	reloadRecordings();
	return recordings;
    }
    
    public
    void setListener(final RecordingSelectionListener listener)
    {
	this.listener = listener;
    }
    
    public void reloadRecordings()
    {
	if (directory == null)
	{
	    directory = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
	}
	
	final File[] files = directory.listFiles();
	
	// When listFiles returns null, the previous list is kept and no notification is sent.
	if (files != null)
	{
	    recordings.clear();
	    
	    for (final File file : files)
	    {
		final Recording recording = new Recording(file, false);
		recordings.add(recording);
	    }
	    
	    // Sorted before notifying, so the list view redraws in newest-first order.
	    Collections.sort(recordings, new NewestFirstComparator());
	    notifyDataSetChanged();
	}
    }
    
    public ArrayList getSelectedFileNames()
    {
	final ArrayList stringsToReturn = new ArrayList();
	// The first entry is a warning line, so the result holds one more element than countSelected
	// returns.
	stringsToReturn.add("Selected recordings can't be recovered once deleted:");
	
	for (final Recording recording : recordings)
	{
	    if (recording.isSelected())
	    {
		stringsToReturn.add(recording.getFile().getName());
	    }
	}
	
	return stringsToReturn;
    }
    
    public int countSelected()
    {
	int numberSelected = 0;
	
	for (final Recording recording : recordings)
	{
	    if (recording.isSelected())
	    {
		numberSelected++;
	    }
	}
	
	return numberSelected;
    }
    
    public void deleteSelected()
    {
	// Walks by index because entries are removed mid-loop. With [A selected, B selected, C],
	// removing A at i=0 shifts B to index 0, and the decrement makes the next pass check index 0
	// again.
	for (int i=0; i<recordings.size(); i++)
	{
	    final Recording recording = recordings.get(i);
	    
	    if (recording.isSelected())
	    {
		recordings.remove(recording);
		recording.getFile().delete();
		i--; // We deleted one recording, so this index now refers to a new element.
		
		if (recordings.size() == 0)
		    break; // No need to keep iterating over an empty ArrayList
	    }
	}
	
	// One notification after the loop redraws the list once.
	notifyDataSetChanged();
    }
    
    public void deselectAll()
    {
	for (int i=0; i<recordings.size(); i++)
	{
	    final Recording recording = recordings.get(i);
	    
	    // The list is not notified, so checkboxes already on screen keep their state until the
	    // next redraw.
	    if (recording.isSelected())
	    {
		recording.setSelected(false);
	    }
	}
    }
    
    @Override
    public int getCount()
    {
	return recordings.size();
    }
    
    @Override
    public Object getItem(final int position)
    {
	return recordings.get(position);
    }
    
    @Override
    public long getItemId(final int position)
    {
	// The position doubles as the id, so ids change when a reload reorders the list.
	return position;
    }
    
    @Override
    public View getView(final int position, View view, final ViewGroup parent)
    {
	RecordingViewHolder holder;
	final Recording recording = recordings.get(position);
	
	// Child views are inflated and looked up only for a new row; a recycled row reuses the holder
	// stored in its tag.
	if (view == null)
	{
	    final LayoutInflater inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	    view = inflater.inflate(R.layout.row_audio_recordings_list, parent, false);
	    holder = new RecordingViewHolder();
	    holder.checkBox = view.findViewById(R.id.checkbox);
	    holder.fileNameView = view.findViewById(R.id.list_audio_filename);
	    holder.createdAtView = view.findViewById(R.id.list_audio_created_at);
	    holder.durationView = view.findViewById(R.id.list_audio_duration);
	    holder.fileSizeView = view.findViewById(R.id.list_audio_fileSize);
	    view.setTag(holder);
	}
	else
	{
	    holder = (RecordingViewHolder)view.getTag();
	}
	
	// The listener is replaced on every bind because a recycled row may now show a different
	// position.
	holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, position));
	holder.checkBox.setChecked(recording.isSelected());
	
	holder.fileNameView.setText(recording.getFile().getName());
	holder.createdAtView.setText(formatLastModified(recording.getFile()));
	
	final String durationAsString = formatDuration(recording.getFile());
	
	if (durationAsString != null)
	{
	    holder.durationView.setText(durationAsString);
	}
	else
	{
	    // An unreadable file clears the duration and triggers a rescan, which notifies the list so
	    // its rows redraw.
	    holder.durationView.setText("");
	    reloadRecordings();
	}
	
	holder.fileSizeView.setText(formatFileSize(recording.getFile()));
	
	return view;
    }
    
}
