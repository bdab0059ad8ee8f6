package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView
{
    public CameraPreview(Context context, Camera camera) { super(context); }
}
