/*
 * Stands in for the Google Play expansion downloader library's DownloaderService: the service an
 * app extends to fetch its expansion files. Clients talk to it through Messengers: it answers a
 * bind with its own Messenger, takes the client's Messenger, flags, resume and pause requests
 * (sent by ahi's proxy) and reports its state to the connected client (read by ahd's client stub).
 * Before any download it must ask Google Play's licensing server for the file locations; that
 * server's stand-in always refuses, so a start or a resume ends in the "failed unlicensed" state.
 * It shows no notification, so it has no use for the PendingIntent a start may carry.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.licensing.LicenseServer;

public abstract
class DownloaderService extends Service
{
    /** Client to service: the client's Messenger in replyTo; the current state goes to it. */
    public static final int MSG_REQUEST_CLIENT = 1;
    /** Client to service: flags in arg1. */
    public static final int MSG_SET_FLAGS = 2;
    public static final int MSG_RESUME = 3;
    public static final int MSG_PAUSE = 4;
    /** Service to client: the new state in arg1. */
    public static final int MSG_STATE_CHANGED = 10;
    /** Service to client: progress, in the data under the EXTRA_PROGRESS_* keys. */
    public static final int MSG_PROGRESS = 11;

    public static final String EXTRA_PENDING_INTENT = "pendingIntent";
    public static final String EXTRA_PROGRESS_TOTAL = "total";
    public static final String EXTRA_PROGRESS_DONE = "done";
    public static final String EXTRA_PROGRESS_TIME_LEFT = "timeLeft";
    public static final String EXTRA_PROGRESS_SPEED = "speed";

    /** Where setFlags keeps the flags, as the library keeps them in its database. */
    public static final String PREFERENCES = "com.google.android.vending.expansion.downloader";
    public static final String PREFERENCE_FLAGS = "flags";

    private static final int STATE_IDLE = 1;
    private static final int STATE_FETCHING_URL = 2;
    private static final int STATE_PAUSED_BY_REQUEST = 7;
    private static final int STATE_FAILED_UNLICENSED = 15;

    private int state = STATE_IDLE;
    private Messenger client;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper())
    {
	@Override
	public void handleMessage(final Message msg)
	{
	    switch (msg.what)
	    {
		case MSG_REQUEST_CLIENT:
		    client = msg.replyTo;
		    report(state);
		    break;

		case MSG_SET_FLAGS:
		    getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(PREFERENCE_FLAGS, msg.arg1).commit();
		    break;

		case MSG_RESUME:
		    checkLicense();
		    break;

		case MSG_PAUSE:
		    report(STATE_PAUSED_BY_REQUEST);
		    break;
	    }
	}
    });

    /**
     * The name of the app's receiver for this service's alarms. The library sets such an alarm only
     * while a licensed download waits for the network; with the licence refused there is none, so
     * nothing here calls it.
     */
    public abstract String getAlarmReceiverClassName();

    @Override
    public IBinder onBind(final Intent intent)
    {
	return messenger.getBinder();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
	checkLicense();
	return START_NOT_STICKY;
    }

    /**
     * Asks the licensing server for the right to download this package's expansion files (and
     * where they are). Only LICENSED would let a download start, and the server never says so.
     */
    private void checkLicense()
    {
	report(STATE_FETCHING_URL);
	if (LicenseServer.check(getPackageName()) != LicenseServer.LICENSED)
	{
	    report(STATE_FAILED_UNLICENSED);
	}
    }

    /** Makes newState the current state and sends it to the connected client, if any. */
    private void report(final int newState)
    {
	state = newState;
	if (client != null)
	{
	    final Message msg = Message.obtain(null, MSG_STATE_CHANGED, newState, 0);
	    try
	    {
		client.send(msg);
	    }
	    catch (final RemoteException e)
	    {
		client = null;
	    }
	}
    }
}
