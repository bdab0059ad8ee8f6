/*
 * Stands in for the Google Play expansion downloader library's IStub: the client's end of the
 * connection to the download service; a(Context) binds, b(Context) unbinds, a() is the client's
 * Messenger.
 */
package unnamed;

import android.content.Context;
import android.os.Messenger;

public
interface ahp
{
    void a(Context context);
    
    void b(Context context);
    
    Messenger a();
}
