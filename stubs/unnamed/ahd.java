package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ahd
{
    public static int a(Context context, PendingIntent notificationClient, Class<?> serviceClass) throws PackageManager.NameNotFoundException
    {
	return 0;
    }
    public static int a(Context context, Intent intent, Class<?> serviceClass) throws PackageManager.NameNotFoundException
    {
	return 0;
    }
    public static ahp a(ahn client, Class<?> serviceClass)
    {
	return null;
    }
}
