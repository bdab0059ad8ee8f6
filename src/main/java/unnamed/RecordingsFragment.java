package unnamed;

import android.app.Fragment;
import android.view.View;

public class RecordingsFragment extends Fragment implements RecordingSelectionListener
{
    @Override
    public void onCheckClicked(int position, View v) {}
}
