package unnamed;

import android.content.Context;

public class ahm
{
    public static String a(Context c, boolean mainFile, int versionCode) { return null; }
    public static boolean a(Context c, String fileName, long fileSize, boolean deleteFileOnMismatch) { return false; }
    public static int a(int state) { return 0; }
    public static String a(float bytesPerMillisecond) { return null; }
    public static String a(long timeRemaining) { return null; }
    public static String a(long done, long total) { return null; }
}
