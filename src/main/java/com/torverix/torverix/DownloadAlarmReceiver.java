/*
 * Receives a broadcast and hands the context and intent, with VideoDownloaderService as the
 * service class, to ahd.a; a NameNotFoundException is only printed.
 */
package com.torverix.torverix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.ahd;

public class DownloadAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ahd.a(context, intent, VideoDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
