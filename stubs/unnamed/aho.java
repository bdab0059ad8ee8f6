package unnamed;

import android.os.Messenger;

public interface aho
{
    void a(Messenger clientMessenger);
    void setFlags(int flags);
    void resume();
    void pause();
}
