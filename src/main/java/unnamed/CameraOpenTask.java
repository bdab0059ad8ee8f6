package unnamed;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.view.ViewGroup;

import com.torverix.torverix.PlayVideoActivity;
import com.torverix.torverix.R;

public
class CameraOpenTask extends AsyncTask<Void, Void, Camera>
{
    final PlayVideoActivity activity;
    private int selectedCameraId = -1;
    
    private
    CameraOpenTask(final PlayVideoActivity activity)
    {
	this.activity = activity;
    }
    
    public
    CameraOpenTask(final PlayVideoActivity activity, final CameraOpenTask other)
    {
	this(activity);
    }
    
    protected Camera openCamera(Void... params)
    {
	try
	{
	    // First, check if there's a front-facing camera:
	    final int cameraCount = android.hardware.Camera.getNumberOfCameras();
	    final android.hardware.Camera.CameraInfo tempInfo = new android.hardware.Camera.CameraInfo();
	    
	    for (int i=0; i<cameraCount; i++)
	    {
		android.hardware.Camera.getCameraInfo(i, tempInfo);
		
		if (tempInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
		{
		    selectedCameraId = i;
		    break;
		}
	    }
	    
	    if (PlayVideoActivity.getCamera(activity) == null && selectedCameraId >= 0)
	    {
		PlayVideoActivity.setCamera(activity, android.hardware.Camera.open(selectedCameraId));
	    }
	}
	catch (final Exception e)
	{
	    PlayVideoActivity.showAlertFor(activity, R.string.camera_failure);
	}
	
	return PlayVideoActivity.getCamera(activity);
    }
    
    /**
     * Should be called after doInBackground.
     * Creates the camera preview, chooses its size from the supported preview sizes and sets the preview container to this size.
     * Adds the camera preview to the UI.
     * @param result the Camera object provided by doInBackground
     */
    protected void setupPreview(final Camera result)
    {
	if (result != null)
	{
	    PlayVideoActivity.setPreview(activity, new CameraPreview(activity, result));
	    PlayVideoActivity.getPreview(activity).setZOrderMediaOverlay(true); // place the preview surface above the video surface
	    
	    final Camera.Size previewSize = PlayVideoActivity.chooseSize(activity, result.getParameters().getSupportedPreviewSizes());
	    
	    final ViewGroup.LayoutParams previewParams = PlayVideoActivity.getCameraPreview(activity).getLayoutParams();
	    previewParams.width = previewSize.width;
	    previewParams.height = previewSize.height;
	    
	    PlayVideoActivity.getCameraPreview(activity).setLayoutParams(previewParams);
	    
	    PlayVideoActivity.getCameraPreview(activity).addView(PlayVideoActivity.getPreview(activity));
	}
    }
    
    @Override
    protected Camera doInBackground(Void... params)
    {
	return openCamera(params);
    }
    
    @Override
    protected void onPostExecute(Camera result)
    {
	setupPreview(result);
    }
}
