package unnamed;

import android.os.Messenger;

public class ahi
{
    public static aho a(Messenger serviceMessenger)
    {
	return null;
    }
}
