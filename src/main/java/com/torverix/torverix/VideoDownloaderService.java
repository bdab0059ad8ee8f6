package com.torverix.torverix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VideoDownloaderService extends Service
{
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
