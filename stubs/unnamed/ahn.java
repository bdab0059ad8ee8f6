/*
 * Stands in for the Google Play expansion downloader library's IDownloaderClient: what the
 * download service reports to its client (the service's Messenger, new states, progress).
 */
package unnamed;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public
interface ahn
{
    void a(int newState);
    
    void a(Messenger serviceMessenger);
    
    void a(DownloadProgressInfo progress);
}
