/*
 * Stand-in for a start-up call into a library that the app's files don't name; LessonContentActivity
 * calls it once in onCreate and nothing reads any result of it. This stand-in does nothing.
 */
package unnamed;

import android.content.Context;

public
class alp
{
    public static void a(final Context context)
    {
    }
}
