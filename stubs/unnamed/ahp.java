package unnamed;

import android.content.Context;
import android.os.Messenger;

public interface ahp
{
    void a(Context context);
    void b(Context context);
    Messenger a();
}
