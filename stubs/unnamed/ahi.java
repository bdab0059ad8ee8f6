/*
 * Stands in for the Google Play expansion downloader library's DownloaderServiceMarshaller: wraps
 * the download service's Messenger in a proxy (aho) whose calls become messages to that service.
 */
package unnamed;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public
class ahi
{
    public static aho a(final Messenger serviceMessenger)
    {
	return new ServiceProxy(serviceMessenger);
    }
    
    private static
    class ServiceProxy implements aho
    {
	final Messenger service;
	
	ServiceProxy(final Messenger service)
	{
	    this.service = service;
	}
	
	/** Hands the client's Messenger to the service, which then reports to it. */
	@Override
	public void a(final Messenger clientMessenger)
	{
	    final Message msg = Message.obtain(null, DownloaderService.MSG_REQUEST_CLIENT);
	    msg.replyTo = clientMessenger;
	    send(msg);
	}
	
	@Override
	public void setFlags(final int flags)
	{
	    send(Message.obtain(null, DownloaderService.MSG_SET_FLAGS, flags, 0));
	}
	
	@Override
	public void resume()
	{
	    send(Message.obtain(null, DownloaderService.MSG_RESUME));
	}
	
	@Override
	public void pause()
	{
	    send(Message.obtain(null, DownloaderService.MSG_PAUSE));
	}
	
	private void send(final Message msg)
	{
	    try
	    {
		service.send(msg);
	    }
	    catch (final RemoteException e)
	    {
		e.printStackTrace();
	    }
	}
    }
}
