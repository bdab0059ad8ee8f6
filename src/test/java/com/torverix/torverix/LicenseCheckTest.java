/*
 * These Robolectric tests check how LessonContentActivity chooses, at start, between the
 * expansion-file download screen and the lesson pager, based on the external-storage state and on
 * whether the expansion file exists with the right size. Before each test the download service's
 * binder is registered for bindService. Each test then builds the activity, drains the main looper
 * and checks views, started services or the latest toast.
 */
package com.torverix.torverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    /** The host's part: the download service's binder for bindService. */
    @Before
    public void hostDownloadService()
    {
	final Intent bind = new Intent(app, VideoDownloaderService.class);
	// Robolectric binds no service by itself, so an intent equal to bind is mapped to the binder
	// of a service created here. Without this, the activity's bindService gets no binder.
	shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, VideoDownloaderService.class), Robolectric.buildService(VideoDownloaderService.class, bind).create().get().onBind(bind));
    }

    private LessonContentActivity start()
    {
	final LessonContentActivity activity = Robolectric.buildActivity(LessonContentActivity.class).setup().get();
	// Runs the messages the activity posted during setup, such as service-connection callbacks,
	// before the caller asserts.
	shadowOf(Looper.getMainLooper()).idle();
	return activity;
    }

    /** The download screen: its views, and VideoDownloaderService started. */
    private void assertDownloadScreen(final LessonContentActivity activity)
    {
	assertNotNull(activity.findViewById(R.id.downloaderDashboard));
	assertNull(activity.findViewById(R.id.pager));
	// getNextStartedService removes the entry it returns, so each call of this helper needs a
	// fresh start of the service.
	assertEquals(VideoDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void missingOrWronglySizedFileLeadsToDownload() throws Exception
    {
	ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	// No expansion file exists yet, so this first start must lead to the download screen.
	assertDownloadScreen(start());

	final File obb = ExpansionFixture.obbFile(app);
	try (RandomAccessFile file = new RandomAccessFile(obb, "rw"))
	{
	    // The file is one byte short of ExpansionFixture.SIZE, which counts as wrongly sized.
	    file.setLength(ExpansionFixture.SIZE - 1);
	}
	assertDownloadScreen(start());
	// The activity is expected to delete the file that has the wrong size.
	assertFalse(obb.exists());
    }

    @Test
    public void rightFileLeadsToLessons() throws Exception
    {
	ExpansionFixture.install(app);
	final LessonContentActivity activity = Robolectric.buildActivity(LessonContentActivity.class).setup().get();
	assertNotNull(activity.findViewById(R.id.pager));
	assertEquals(ActionBar.NAVIGATION_MODE_TABS, activity.getActionBar().getNavigationMode());
	assertEquals(2, activity.getActionBar().getTabCount());
	// Null means the activity did not start the download service.
	assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void unmountedStorageShowsError()
    {
	ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
	start();
	// The toast text is compared word for word, so changing this message breaks the test.
	assertEquals("Error: Unable to access the external storage. Please reboot your phone.", ShadowToast.getTextOfLatestToast());
    }
}
