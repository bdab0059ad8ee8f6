/*
 * Stands in for the Google Play expansion downloader library's DownloaderClientMarshaller: starts
 * the download service when a download is required, and makes the client's stub (ahp) that binds
 * to that service and hands the service's messages to the client (ahn).
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public
class ahd
{
    /** The library's answer that the service was started to download (0: nothing to download). */
    public static final int DOWNLOAD_REQUIRED = 2;
    
    /**
     * The downloader learns which files it holds only through the licence server's answer, and
     * that server refuses; so it holds none, and a download is always required: the service is
     * started with the intent that reopens the client.
     */
    public static int a(final Context context, final PendingIntent notificationClient, final Class<?> serviceClass) throws PackageManager.NameNotFoundException
    {
	final Intent intent = new Intent(context, serviceClass);
	intent.putExtra(DownloaderService.EXTRA_PENDING_INTENT, notificationClient);
	context.startService(intent);
	return DOWNLOAD_REQUIRED;
    }
    
    /** For an alarm: the intent carries the client's PendingIntent, if any. */
    public static int a(final Context context, final Intent intent, final Class<?> serviceClass) throws PackageManager.NameNotFoundException
    {
	return a(context, (PendingIntent) intent.getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT), serviceClass);
    }
    
    public static ahp a(final ahn client, final Class<?> serviceClass)
    {
	return new ClientStub(client, serviceClass);
    }
    
    private static
    class ClientStub implements ahp
    {
	final ahn client;
	final Class<?> serviceClass;
	boolean bound;
	
	final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper())
	{
	    @Override
	    public void handleMessage(final Message msg)
	    {
		switch (msg.what)
		{
		    case DownloaderService.MSG_STATE_CHANGED:
			client.a(msg.arg1);
			break;
			
		    case DownloaderService.MSG_PROGRESS:
			final Bundle data = msg.getData();
			final DownloadProgressInfo progress = new DownloadProgressInfo();
			progress.a = data.getLong(DownloaderService.EXTRA_PROGRESS_TOTAL);
			progress.b = data.getLong(DownloaderService.EXTRA_PROGRESS_DONE);
			progress.c = data.getLong(DownloaderService.EXTRA_PROGRESS_TIME_LEFT);
			progress.d = data.getFloat(DownloaderService.EXTRA_PROGRESS_SPEED);
			client.a(progress);
			break;
		}
	    }
	});
	
	final ServiceConnection connection = new ServiceConnection()
	{
	    @Override
	    public void onServiceConnected(final ComponentName name, final IBinder service)
	    {
		client.a(new Messenger(service));
	    }
	    
	    @Override
	    public void onServiceDisconnected(final ComponentName name)
	    {
	    }
	};
	
	ClientStub(final ahn client, final Class<?> serviceClass)
	{
	    this.client = client;
	    this.serviceClass = serviceClass;
	}
	
	@Override
	public void a(final Context context)
	{
	    bound = context.bindService(new Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE);
	}
	
	@Override
	public void b(final Context context)
	{
	    if (bound)
	    {
		context.unbindService(connection);
		bound = false;
	    }
	}
	
	@Override
	public Messenger a()
	{
	    return messenger;
	}
    }
}
