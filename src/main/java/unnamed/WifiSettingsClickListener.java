/*
 * Opens the system Wi-Fi settings screen on click, by starting an activity for
 * Settings.ACTION_WIFI_SETTINGS from the lesson activity.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.torverix.torverix.LessonContentActivity;

public
class WifiSettingsClickListener implements View.OnClickListener
{
    final LessonContentActivity activity;
    
    public
    WifiSettingsClickListener(final LessonContentActivity activity)
    {
	this.activity = activity;
    }
    
    @Override
    public
    void onClick(final View v)
    {
	activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
