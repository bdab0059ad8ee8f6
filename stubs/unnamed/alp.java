package unnamed;

import android.content.Context;

public class alp
{
    public static void a(Context context) {}
}
