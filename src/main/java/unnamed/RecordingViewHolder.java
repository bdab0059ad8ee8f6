/*
 * Caches one recording row's child views; the holder is stored in the row's tag for reuse.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

class RecordingViewHolder
{
    CheckBox	checkBox;
    TextView	fileNameView;
    TextView	createdAtView;
    TextView	durationView;
    TextView	fileSizeView;
}
