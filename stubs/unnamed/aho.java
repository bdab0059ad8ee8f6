/*
 * Stands in for the Google Play expansion downloader library's IDownloaderService: the requests a
 * client sends to the download service. Flag 1 allows downloading over the mobile network.
 */
package unnamed;

import android.os.Messenger;

public
interface aho
{
    void a(Messenger clientMessenger);
    
    void setFlags(int flags);
    
    void resume();
    
    void pause();
}
