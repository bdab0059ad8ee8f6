package unnamed;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public interface ahn
{
    void a(int newState);
    void a(Messenger serviceMessenger);
    void a(DownloadProgressInfo progress);
}
