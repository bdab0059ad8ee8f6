/*
 * Shows a given camera's preview on a SurfaceView. It registers itself as its holder's callback,
 * starts the preview once the surface exists, stops the preview when the surface is destroyed, and
 * ignores size changes. If the display cannot be attached, the failure is logged and no preview
 * starts.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public
class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
{
    private final Camera camera;
    
    public
    CameraPreview(final Context context, final Camera camera)
    {
	super(context);
	this.camera = camera;
	getHolder().addCallback(this);
    }
    
    @Override
    public void surfaceCreated(final SurfaceHolder holder)
    {
	try
	{
	    camera.setPreviewDisplay(holder);
	    camera.startPreview();
	}
	catch (final IOException e)
	{
	    Log.w("CameraPreview", "Unable to show the camera preview", e);
	}
    }
    
    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height)
    {
    }
    
    @Override
    public void surfaceDestroyed(final SurfaceHolder holder)
    {
	camera.stopPreview();
    }
}
