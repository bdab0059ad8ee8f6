/*
 * When video playback completes, stops the PlayVideoActivity helper and clears it, so a later
 * completion finds nothing to stop.
 */
package unnamed;

import android.media.MediaPlayer;

import com.torverix.torverix.PlayVideoActivity;

public
class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
    final PlayVideoActivity activity;

    public
    VideoCompletionListener(final PlayVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public
    void onCompletion(final MediaPlayer mp)
    {
	// Only stop and clear the helper while it is still set.
	if (PlayVideoActivity.getHelper() != null)
	{
	    PlayVideoActivity.getHelper().stop();
	    PlayVideoActivity.setHelper(null);
	}
    }
}
