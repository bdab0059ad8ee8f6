/*
 * The app's expansion-file download service; DownloadAlarmReceiver receives its alarms.
 */
package com.torverix.torverix;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class VideoDownloaderService extends DownloaderService {
    @Override
    public String getAlarmReceiverClassName() {
        return DownloadAlarmReceiver.class.getName();
    }
}
