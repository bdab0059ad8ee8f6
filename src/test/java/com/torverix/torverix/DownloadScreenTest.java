/*
 * Robolectric tests of the download screen: LessonContentActivity started with no expansion file
 * and bound to a VideoDownloaderService. The @Before setup runs before every test. It mounts
 * storage, registers the service's binder for bind requests and sets up the activity. The tests
 * check the status after the service runs a start command, the pause, Wi-Fi and cellular controls,
 * and the alarm receiver. They also check the panels and pause label each state code is expected
 * to give, and the texts and bar values a progress report is expected to give.
 */
package com.torverix.torverix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest
{
    private Application app;
    private ServiceController<VideoDownloaderService> service;
    private LessonContentActivity activity;

    /** The host's part: the service's binder for bindService, then the activity without the expansion file. */
    @Before
    public void startWithoutExpansionFile()
    {
	app = RuntimeEnvironment.getApplication();
	ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	final Intent bind = new Intent(app, VideoDownloaderService.class);
	service = Robolectric.buildService(VideoDownloaderService.class, bind).create();
	// Registers the created service's own binder for this intent, so the activity's bindService
	// connects to that service.
	shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, VideoDownloaderService.class), service.get().onBind(bind));
	activity = Robolectric.buildActivity(LessonContentActivity.class).setup().get();
	// Runs the main looper's pending work, so posted work has finished before a test reads the
	// views.
	idle();
    }

    private static void idle()
    {
	shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(final int id)
    {
	return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(final int id)
    {
	return activity.findViewById(id).getVisibility();
    }

    @Test
    public void screenShowsServiceStateAndEndsUnlicensed()
    {
	assertEquals(app.getString(R.string.state_idle), text(R.id.statusText));
	// The activity is expected to have asked for a service start whose pending intent reopens
	// LessonContentActivity.
	final Intent started = shadowOf(app).getNextStartedService();
	assertEquals(VideoDownloaderService.class.getName(), started.getComponent().getClassName());
	final PendingIntent reopen = started.getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT);
	assertEquals(LessonContentActivity.class.getName(), shadowOf(reopen).getSavedIntent().getComponent().getClassName());

	// The test plays the host: it delivers that start to the service. After that, the status is
	// expected to read as failed and unlicensed, with the dashboard and cellular panel hidden.
	service.withIntent(started).startCommand(0, 1);
	idle();
	assertEquals(app.getString(R.string.state_failed_unlicensed), text(R.id.statusText));
	assertEquals(View.GONE, visibility(R.id.downloaderDashboard));
	assertEquals(View.GONE, visibility(R.id.approveCellular));
	assertEquals(app.getString(R.string.text_button_resume), text(R.id.pauseButton));
    }

    @Test
    public void controlsReachService()
    {
	// The label is expected to change at once on click, while the status text changes only after
	// the looper has run.
	activity.findViewById(R.id.pauseButton).performClick();
	assertEquals(app.getString(R.string.text_button_resume), text(R.id.pauseButton));
	idle();
	assertEquals(app.getString(R.string.state_paused_by_request), text(R.id.statusText));

	activity.findViewById(R.id.pauseButton).performClick();
	assertEquals(app.getString(R.string.text_button_pause), text(R.id.pauseButton));
	idle();
	assertEquals(app.getString(R.string.state_failed_unlicensed), text(R.id.statusText));

	activity.findViewById(R.id.wifiSettingsButton).performClick();
	assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

	// After a(9) the cellular panel is expected to be visible. Its resume button is expected to
	// hide it and to leave the downloader's flags preference at 1.
	activity.a(9);
	assertEquals(View.VISIBLE, visibility(R.id.approveCellular));
	activity.findViewById(R.id.resumeOverCellular).performClick();
	assertEquals(View.GONE, visibility(R.id.approveCellular));
	idle();
	assertEquals(1, app.getSharedPreferences(DownloaderService.PREFERENCES, Context.MODE_PRIVATE).getInt(DownloaderService.PREFERENCE_FLAGS, 0));
	assertEquals(app.getString(R.string.state_failed_unlicensed), text(R.id.statusText));
    }

    @Test
    public void alarmStartsService()
    {
	// Clears the starts made during setup, so the assertion sees only the start that the alarm
	// broadcast causes.
	shadowOf(app).clearStartedServices();
	app.sendBroadcast(new Intent(app, DownloadAlarmReceiver.class));
	idle();
	assertEquals(VideoDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Dashboard, cellular panel and pause label after a(4) and then each state. */
    private void assertStateViews(final int[] states, final int dashboard, final int cellular)
    {
	for (final int state : states)
	{
	    // a(4) comes first each time, so every state is checked starting from a visible dashboard
	    // and a pause label.
	    activity.a(4);
	    assertEquals(View.VISIBLE, visibility(R.id.downloaderDashboard));
	    assertEquals(app.getString(R.string.text_button_pause), text(R.id.pauseButton));
	    activity.a(state);
	    assertEquals(dashboard, visibility(R.id.downloaderDashboard));
	    assertEquals(cellular, visibility(R.id.approveCellular));
	    assertEquals(app.getString(R.string.text_button_resume), text(R.id.pauseButton));
	}
    }

    @Test
    public void statesSetViews()
    {
	// The first group is expected to hide both panels and the second to show the cellular panel.
	// a(5) is expected to show the completed text with the cellular panel visible.
	assertStateViews(new int[] {15, 16, 18, 19}, View.GONE, View.GONE);
	assertStateViews(new int[] {8, 9}, View.GONE, View.VISIBLE);
	activity.a(5);
	assertEquals(app.getString(R.string.state_completed), text(R.id.statusText));
	assertEquals(View.GONE, visibility(R.id.downloaderDashboard));
	assertEquals(View.VISIBLE, visibility(R.id.approveCellular));
	assertEquals(app.getString(R.string.text_button_resume), text(R.id.pauseButton));
    }

    @Test
    public void progressSetsSpeedTimeAndFraction()
    {
	final DownloadProgressInfo progress = new DownloadProgressInfo();
	// The expected strings match these values: 1000000/1048576 gives 0.95MB, 500000/1048576 gives
	// 0.48MB, 500000/1000000 gives 50%, 3723000 ms gives 1:02:03, and 2.048*1000/1024 gives 2.00.
	// The bar values are 1000000/256 = 3906 and 500000/256 = 1953, with the fractions dropped.
	progress.a = 1000000;
	progress.b = 500000;
	progress.c = 3723000;
	progress.d = 2.048f;
	activity.a(4);
	activity.a(progress);
	assertEquals("2.00 kb/sec", text(R.id.progressAverageSpeed));
	assertEquals("1:02:03 left", text(R.id.progressTimeRemaining));
	assertEquals("50%", text(R.id.progressAsPercentage));
	assertEquals("0.48MB / 0.95MB", text(R.id.progressAsFraction));
	final ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressBar);
	assertEquals(3906, bar.getMax());
	assertEquals(1953, bar.getProgress());
    }
}
