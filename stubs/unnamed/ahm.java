/*
 * Stands in for the Google Play expansion downloader library's Helpers: expansion file names and
 * their check on the external storage, the text of each download state, and the formatting of
 * speed, time left and progress.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.torverix.torverix.R;

import java.io.File;

public
class ahm
{
    /** The text of each download state, the state's number less 1. */
    private static final int[] STATE_TEXTS = {
	R.string.state_idle,
	R.string.state_fetching_url,
	R.string.state_connecting,
	R.string.state_downloading,
	R.string.state_completed,
	R.string.state_paused_network_unavailable,
	R.string.state_paused_by_request,
	R.string.state_paused_wifi_disabled_need_cellular_permission,
	R.string.state_paused_need_cellular_permission,
	R.string.state_paused_wifi_disabled,
	R.string.state_paused_need_wifi,
	R.string.state_paused_roaming,
	R.string.state_paused_network_setup_failure,
	R.string.state_paused_sdcard_unavailable,
	R.string.state_failed_unlicensed,
	R.string.state_failed_fetching_url,
	R.string.state_failed_sdcard_full,
	R.string.state_failed_canceled,
	R.string.state_failed,
    };
    
    /** The name Google Play gives an expansion file, e.g. main.6.com.torverix.torverix.obb. */
    public static String a(final Context c, final boolean mainFile, final int versionCode)
    {
	return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
    }
    
    /**
     * Whether the file is in <external storage>/Android/obb/<package>/ with exactly that size; a
     * file of another size is deleted when asked.
     */
    public static boolean a(final Context c, final String fileName, final long fileSize, final boolean deleteFileOnMismatch)
    {
	final File file = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + c.getPackageName() + "/" + fileName);
	if (file.exists())
	{
	    if (file.length() == fileSize)
	    {
		return true;
	    }
	    if (deleteFileOnMismatch)
	    {
		file.delete();
	    }
	}
	return false;
    }
    
    /** The string id of a state's text (states 1 to 19). */
    public static int a(final int state)
    {
	return STATE_TEXTS[state - 1];
    }
    
    /** Kilobytes per second, two decimals. */
    public static String a(final float bytesPerMillisecond)
    {
	return String.format("%.2f", bytesPerMillisecond * 1000 / 1024);
    }
    
    /** Time left as h:mm:ss, or m:ss under an hour. */
    public static String a(final long timeRemaining)
    {
	final long seconds = timeRemaining / 1000;
	if (seconds >= 3600)
	{
	    return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
	return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
    
    /** Megabytes done of the total, two decimals each. */
    public static String a(final long done, final long total)
    {
	return String.format("%.2fMB / %.2fMB", done / (1024f * 1024f), total / (1024f * 1024f));
    }
}
