/*
 * Dialog button handler that closes the dialog, whichever button was pressed; the which argument
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.torverix.torverix.PlayVideoActivity;

public
class DialogDismissListener implements DialogInterface.OnClickListener
{
    final PlayVideoActivity activity;
    
    public
    DialogDismissListener(final PlayVideoActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
	dialog.dismiss();
    }
}
