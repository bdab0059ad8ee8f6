/*
 * Stand-in for Google Play services' availability check (GooglePlayServicesUtil), which cannot be
 * had here. Nothing in this app needs more of Play services than its stand-ins give, so it reports
 * them as available; the error dialog says which error code it was built for.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public
class hy
{
    // Play services' "SUCCESS" code.
    private static final int SUCCESS = 0;
    
    public static int a(final Context context)
    {
	return SUCCESS;
    }
    
    /**
     * Builds, but does not show, a dialog telling the user that Play services can't be used.
     */
    public static Dialog a(final int errorCode, final Activity activity, final int requestCode)
    {
	final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	builder.setMessage("Google Play services is not available (error " + errorCode + ").");
	builder.setNeutralButton("OK", null);
	return builder.create();
    }
}
