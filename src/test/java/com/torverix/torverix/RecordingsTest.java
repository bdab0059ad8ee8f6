/*
 * These tests cover the recordings list: files in the app's external Music directory are shown
 * newest first with date, duration and size, checked with checkboxes, and deleted after
 * confirmation. record() creates each file with a set size and modification time and registers its
 * duration with ShadowMediaMetadataRetriever, so the adapter's metadata reads return those values.
 * The first test drives the recordings tab through the activity. The second calls
 * RecordingsAdapter directly to check sort order, size text and deletion of neighbouring rows.
 */
package com.torverix.torverix;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import unnamed.Recording;
import unnamed.RecordingsAdapter;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest
{
    /**
     * Base timestamp in epoch milliseconds. Each recording's modification time is this plus whole
     * hours.
     */
    private static final long T0 = 1700000000000L;
    private final Application app = RuntimeEnvironment.getApplication();

    /** A recording of the given size, modified hour hours after T0, with its duration registered unless durationMs < 0. */
    private File record(final String name, final int hour, final long size, final int durationMs) throws Exception
    {
	final File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
	try (RandomAccessFile out = new RandomAccessFile(file, "rw"))
	{
	    out.setLength(size);
	}
	// The list order depends on modification time, so the test fails at once if the time cannot be
	// set. For example, hour 2 gives T0 + 7,200,000.
	assertTrue(file.setLastModified(T0 + hour * 3600000L));
	// A negative durationMs registers no duration, which makes the file unreadable to the adapter.
	if (durationMs >= 0)
	{
	    ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), METADATA_KEY_DURATION, String.valueOf(durationMs));
	}
	return file;
    }

    private static String text(final View row, final int id)
    {
	return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(final ListView list)
    {
	final List<String> names = new ArrayList<>();
	// Only rows attached to the ListView count, so every recording must fit on screen for this to
	// list them all.
	for (int i = 0; i < list.getChildCount(); i++)
	{
	    names.add(text(list.getChildAt(i), R.id.list_audio_filename));
	}
	return names;
    }

    private static void idle()
    {
	shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog clickDelete(final View button)
    {
	button.performClick();
	idle();
	// Null when no dialog has been shown in this test.
	return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    @Config(qualifiers = "h800dp") // room for every row on screen
    public void recordingsTabListsSelectsDeletesAndKeepsUnreadable() throws Exception
    {
	ExpansionFixture.install(app);
	// Sizes and durations chosen for rounding: 1500 bytes shows as 2 KB and 400 bytes as 0 KB,
	// because sizes are in units of 1000 bytes rounded half up.
	final File a = record("a.3gp", 0, 1500, 65000);
	final File b = record("b.3gp", 1, 2400000, 5000);
	final File c = record("c.3gp", 2, 3000, 600000);
	final File d = record("d.3gp", 3, 400, 1000);
	final ActivityController<LessonContentActivity> controller = Robolectric.buildActivity(LessonContentActivity.class).setup();
	final LessonContentActivity activity = controller.get();
	idle();
	// Tab 1 holds the recordings list.
	activity.getActionBar().selectTab(activity.getActionBar().getTabAt(1));
	idle();
	final ListView list = (ListView) activity.findViewById(R.id.recordings_list);
	final View delete = activity.findViewById(R.id.delete_recordings_button);

	// Newest first: d is at hour 3 and a at hour 0.
	assertEquals(Arrays.asList("d.3gp", "c.3gp", "b.3gp", "a.3gp"), names(list));
	final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
	// Expected row texts in list order. For example, 600,000 ms shows as "10:00  " (followed by
	// two spaces), and 2,400,000 bytes shows as "2 MB".
	final String[][] rows = {{"00:01  ", "0 KB"}, {"10:00  ", "3 KB"}, {"00:05  ", "2 MB"}, {"01:05  ", "2 KB"}};
	for (int i = 0; i < 4; i++)
	{
	    final View row = list.getChildAt(i);
	    // Row i holds the file modified 3 − i hours after T0.
	    assertEquals(format.format(T0 + (3 - i) * 3600000L), text(row, R.id.list_audio_created_at));
	    assertEquals(rows[i][0], text(row, R.id.list_audio_duration));
	    assertEquals(rows[i][1], text(row, R.id.list_audio_fileSize));
	}

	// Nothing selected: no dialog.
	assertNull(clickDelete(delete));

	// Check one, then cancel: all kept, checks cleared.
	list.getChildAt(1).findViewById(R.id.checkbox).performClick();
	AlertDialog dialog = clickDelete(delete);
	// Row 1 is c.3gp. The confirmation message ends with a newline and then the name of each
	// checked file.
	assertTrue(shadowOf(dialog).getMessage().toString().endsWith("\nc.3gp"));
	// The negative button must keep every file and uncheck every box.
	dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
	idle();
	assertEquals(4, list.getChildCount());
	for (int i = 0; i < 4; i++)
	{
	    assertFalse(((CheckBox) list.getChildAt(i).findViewById(R.id.checkbox)).isChecked());
	}
	assertTrue(a.exists() && b.exists() && c.exists() && d.exists());

	// Check two, confirm: the rest stays on screen and on disk.
	list.getChildAt(0).findViewById(R.id.checkbox).performClick();
	list.getChildAt(2).findViewById(R.id.checkbox).performClick();
	dialog = clickDelete(delete);
	// The names follow list order: d (row 0), then b (row 2).
	assertTrue(shadowOf(dialog).getMessage().toString().endsWith("\nd.3gp\nb.3gp"));
	dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	idle();
	assertEquals(Arrays.asList("c.3gp", "a.3gp"), names(list));
	assertTrue(a.exists() && c.exists());
	assertFalse(b.exists() || d.exists());

	// A recording whose duration can't be read is kept and listed, and the user is told it can't be read.
	final File broken = record("broken.3gp", 4, 100, -1);
	// The list is expected to be rebuilt when the activity resumes, which picks up the file added
	// after the first load.
	controller.pause().resume();
	idle();
	assertTrue(broken.exists());
	assertEquals(app.getString(R.string.cannot_read_file), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	assertEquals(Arrays.asList("broken.3gp", "c.3gp", "a.3gp"), names(list));
	// An unreadable recording shows an empty duration.
	assertEquals("", text(list.getChildAt(0), R.id.list_audio_duration));
    }

    @Test
    public void deletesAdjacentSelectionsInNewestFirstOrderAndFormatsSizes() throws Exception
    {
	// Created newest first, so the order comes from the timestamps; sizes around the KB/MB switch.
	final long[] sizes = {1000000, 999999, 1499, 1500000, 2500};
	for (int i = 0; i < 5; i++)
	{
	    // File ri is modified 4 − i hours after T0, so r0 is newest and the expected order is r0
	    // to r4.
	    record("r" + i + ".3gp", 4 - i, sizes[i], 1000);
	}
	final RecordingsAdapter adapter = new RecordingsAdapter(app);
	final ListView parent = new ListView(app);
	// The list is read only after reloadRecordings has been called.
	adapter.reloadRecordings();
	final List<String> order = new ArrayList<>();
	final List<String> shown = new ArrayList<>();
	for (int i = 0; i < adapter.getCount(); i++)
	{
	    order.add(((Recording) adapter.getItem(i)).getFile().getName());
	    // A null convertView makes getView inflate a new row. The ListView only serves as the
	    // parent.
	    shown.add(text(adapter.getView(i, null, parent), R.id.list_audio_fileSize));
	}
	assertEquals(Arrays.asList("r0.3gp", "r1.3gp", "r2.3gp", "r3.3gp", "r4.3gp"), order);
	// Sizes below 1,000,000 bytes show in KB, and larger ones in MB, rounded half up. For example,
	// 999,999 shows as "1000 KB", 1,000,000 as "1 MB", 1,500,000 as "2 MB" and 2500 as "3 KB".
	assertEquals(Arrays.asList("1 MB", "1000 KB", "1 KB", "2 MB", "3 KB"), shown);

	// Three neighbouring items (r1, r2 and r3) are selected, so the removal has to deal with
	// consecutive entries.
	for (int i = 1; i <= 3; i++)
	{
	    ((Recording) adapter.getItem(i)).setSelected(true);
	}
	adapter.deleteSelected();
	assertEquals(2, adapter.getCount());
	assertEquals("r0.3gp", ((Recording) adapter.getItem(0)).getFile().getName());
	assertEquals("r4.3gp", ((Recording) adapter.getItem(1)).getFile().getName());
	// Compared as sets, because File.list gives no fixed order.
	assertEquals(new TreeSet<>(Arrays.asList("r0.3gp", "r4.3gp")), new TreeSet<>(Arrays.asList(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC).list())));
    }
}
