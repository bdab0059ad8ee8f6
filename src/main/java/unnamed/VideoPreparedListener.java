/*
 * Once the video player is prepared, cancels the activity's progress dialog if one exists; with no
 * dialog the callback does nothing.
 */
package unnamed;

import android.media.MediaPlayer;

import com.torverix.torverix.PlayVideoActivity;

public
class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    final PlayVideoActivity activity;

    public
    VideoPreparedListener(final PlayVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public
    void onPrepared(final MediaPlayer mp)
    {
	if (PlayVideoActivity.getProgressDialog(activity) != null)
	    PlayVideoActivity.getProgressDialog(activity).cancel();
    }
}
