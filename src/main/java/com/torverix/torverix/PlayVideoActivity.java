/*
 * Streams one named entry of the main expansion file into a VideoView and lays a camera preview
 * over it. onCreate builds an ARC4 key and a streaming server for the expansion file, attaches the
 * prepared and completion listeners, and gives the VideoView the server's URL for the entry.
 * onResume starts a task that opens the camera, and onPause takes the preview down and releases
 * the camera. The static accessors expose the instance's dialog, key, camera, preview and
 * container to code that is given the activity.
 */
package com.torverix.torverix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;
import java.security.Key;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import unnamed.CameraOpenTask;
import unnamed.CameraPreview;
import unnamed.CipherFactory;
import unnamed.DialogDismissListener;
import unnamed.StreamingServer;
import unnamed.VideoCompletionListener;
import unnamed.VideoPreparedListener;
import unnamed.ahm;

/**
 * Plays one lesson video, named by the extra "com.torverix.torverix.videoFileName", from the main
 * expansion file through the streaming helper, with the front camera's preview laid over it.
 */
public class PlayVideoActivity extends Activity {
    /**
     * Version of the main expansion file, the same one LessonContentActivity checks.
     */
    private static final int MAIN_EXPANSION_VERSION = 6;

    /**
     * Held statically, so each onCreate replaces it and getHelper returns the server built by the
     * most recently created activity.
     */
    private static StreamingServer helper;

    private ProgressDialog progressDialog;
    private Key key;
    /**
     * Null until setCamera gives it a value, and null again after onPause releases it.
     */
    private Camera camera;
    private CameraPreview preview;
    /**
     * The container the preview view is added to and removed from; found in onCreate.
     */
    private ViewGroup cameraPreview;

    public static StreamingServer getHelper() {
        return helper;
    }

    public static void setHelper(StreamingServer helper) {
        PlayVideoActivity.helper = helper;
    }

    public static ProgressDialog getProgressDialog(PlayVideoActivity a) {
        return a.progressDialog;
    }

    public static Key getKey(PlayVideoActivity a) {
        return a.key;
    }

    public static Camera getCamera(PlayVideoActivity a) {
        return a.camera;
    }

    public static void setCamera(PlayVideoActivity a, Camera c) {
        a.camera = c;
    }

    /**
     * Shows the text with an OK button; callable from any thread.
     */
    public static void showAlertFor(final PlayVideoActivity a, final int id) {
        // Posts to the UI thread because dialogs must be built there; id is a string resource used
        // as the message.
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(a)
                        .setMessage(id)
                        .setPositiveButton(R.string.video_ok, new DialogDismissListener(a))
                        .show();
            }
        });
    }

    public static void setPreview(PlayVideoActivity a, CameraPreview p) {
        a.preview = p;
    }

    public static CameraPreview getPreview(PlayVideoActivity a) {
        return a.preview;
    }

    /**
     * Picks the smallest of the sizes, so the camera mirror stays small over the video.
     */
    public static Camera.Size chooseSize(PlayVideoActivity a, List<Camera.Size> sizes) {
        // Keeps the first size with the smallest width times height, so a tie keeps the earlier
        // one and an empty list returns null. For 320x240 (76800) and 176x144 (25344), 176x144 is
        // returned.
        Camera.Size smallest = null;
        for (Camera.Size size : sizes) {
            if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                smallest = size;
            }
        }
        return smallest;
    }

    public static ViewGroup getCameraPreview(PlayVideoActivity a) {
        return a.cameraPreview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        cameraPreview = findViewById(R.id.cameraPreview);
        final VideoView videoView = findViewById(R.id.videoView);

        // Indeterminate and without a title; it is kept in the field so code given the activity
        // can dismiss it through getProgressDialog.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.video_loading), true);

        // The key is the bytes of the video_key string in the platform default charset, wrapped as
        // an ARC4 key spec.
        key = new SecretKeySpec(getString(R.string.video_key).getBytes(), "ARC4");
        final String videoFileName = getIntent().getStringExtra("com.torverix.torverix.videoFileName");
        // The main expansion file, in <external storage>/Android/obb/<package>/.
        final File expansionFile = new File(Environment.getExternalStorageDirectory(), "Android/obb/"
                + getPackageName() + "/" + ahm.a(this, true, MAIN_EXPANSION_VERSION));

        try {
            // Each create builds a new server over the expansion file and replaces the static one.
            helper = new StreamingServer(expansionFile, new CipherFactory(this));
            // The listeners are set before the URI so they are in place before the player
            // prepares.
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
            videoView.setOnCompletionListener(new VideoCompletionListener(this));
            // The VideoView reads the entry through the URL the server gives for its file name.
            videoView.setVideoURI(Uri.parse(helper.getURL(videoFileName)));
            videoView.start();
        } catch (IOException e) {
            // On failure the error is only printed, and no URI is set, so playback does not start.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened by a task on every resume, which pairs with the release in onPause.
        new CameraOpenTask(this, null).execute();
    }

    /**
     * Takes the preview away (its surface stops the preview) before the camera is released.
     */
    @Override
    protected void onPause() {
        // Both checks are needed because onPause can run before the open task has set the camera
        // or the preview.
        if (preview != null) {
            cameraPreview.removeView(preview);
            preview = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }
}
