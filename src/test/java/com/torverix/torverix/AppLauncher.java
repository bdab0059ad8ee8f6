package com.torverix.torverix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app as Android would, with Robolectric as the host: resolves the MAIN/LAUNCHER activity,
 * mounts the external storage, gives the host's binder for the download service and delivers the starts
 * the app asks of it, starts the activity,
 * prints the visible texts of its first screen and writes target/screenshot.png.
 * mvn -q test -Dtest=AppLauncher                 (no expansion file: the download screen)
 * mvn -q test -Dtest=AppLauncher -Dexpansion=true (main expansion file in place: the lessons screen)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher
{
    @Test
    public void start() throws Exception
    {
	final Application app = RuntimeEnvironment.getApplication();
	ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	if (Boolean.getBoolean("expansion"))
	{
	    ExpansionFixture.install(app);
	}
	final Intent service = new Intent(app, VideoDownloaderService.class);
	final ServiceController<VideoDownloaderService> downloader = Robolectric.buildService(VideoDownloaderService.class, service).create();
	final IBinder binder = downloader.get().onBind(service);
	shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, VideoDownloaderService.class), binder);

	final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
	final List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
	final Class<? extends Activity> main = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
	final Activity activity = Robolectric.buildActivity(main, launch).setup().get();
	shadowOf(Looper.getMainLooper()).idle();
	final Intent started = shadowOf(app).getNextStartedService();
	if (started != null)
	{
	    // The host delivers the start the activity asked for.
	    downloader.withIntent(started).startCommand(0, 1);
	    shadowOf(Looper.getMainLooper()).idle();
	}

	System.out.println("Started " + main.getName());
	if (activity.getActionBar() != null && activity.getActionBar().getTabCount() > 0)
	{
	    for (int i = 0; i < activity.getActionBar().getTabCount(); i++)
	    {
		System.out.println("tab: " + activity.getActionBar().getTabAt(i).getText());
	    }
	}
	final View decor = activity.getWindow().getDecorView();
	printTexts(decor);
	final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
	decor.draw(new Canvas(bitmap));
	final File png = new File("target/screenshot.png");
	try (FileOutputStream out = new FileOutputStream(png))
	{
	    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	}
	System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(final View view)
    {
	if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect()))
	{
	    return;
	}
	if (view instanceof TextView && ((TextView) view).getText().length() > 0)
	{
	    System.out.println("text: " + ((TextView) view).getText());
	}
	if (view instanceof ViewGroup)
	{
	    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
	    {
		printTexts(((ViewGroup) view).getChildAt(i));
	    }
	}
    }
}
