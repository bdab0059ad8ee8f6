/*
 * Notified when a recording row's checkbox is clicked, with the row position and the view.
 */
package unnamed;

import android.view.View;

public
interface RecordingSelectionListener
{
    void onCheckClicked(int position, View v);
}
