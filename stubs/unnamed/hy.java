package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class hy
{
    public static int a(Context context) { return 0; }
    public static Dialog a(int errorCode, Activity activity, int requestCode) { return null; }
}
