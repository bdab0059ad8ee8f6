/*
 * These tests follow a lesson video in PlayVideoActivity. A click on a lesson row starts the
 * activity. Its local HTTP helper serves the decrypted entry whole or by range, and a front-camera
 * preview is placed over the video until pause. They also cover playback with no front camera and
 * a camera that fails to open. Each test registers its cameras with ShadowCamera. AsyncTask
 * background steps run inline. The static helper is stopped after each test so that no server
 * outlives it.
 */
package com.torverix.torverix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

import unnamed.CameraPreview;

/**
 * A lesson video from the main expansion file, with the front camera's mirror over it. The host's
 * parts come from ShadowCamera (the cameras), ShadowVideoView and ShadowMediaPlayer (the player).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    /**
     * The row tag of the lesson in the list and, with ".mp4" added, the file name passed in the
     * intent extra.
     */
    private static final String LABEL = "longvowel_105_l";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A camera held by another app: opening it fails the way the camera service refuses. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            // This shadow replaces Camera.open for the whole test, so every open attempt throws
            // and the activity takes its failure path.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Before
    public void setUp() {
        // ShadowCamera keeps camera info in static state, so cameras added by an earlier test
        // would otherwise still be present.
        ShadowCamera.clearCameraInfo();
        // CameraOpenTask's background step runs in place; its result still comes through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopHelper() {
        // The helper is held statically by PlayVideoActivity and outlives the activity. Stopping
        // it and clearing the reference gives the next test no running server and a null
        // getHelper().
        if (PlayVideoActivity.getHelper() != null) {
            PlayVideoActivity.getHelper().stop();
            PlayVideoActivity.setHelper(null);
        }
    }

    /**
     * Registers a camera id with its facing. The activity can only see cameras registered this
     * way.
     */
    private static void addCamera(int id, int facing) {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static ActivityController<PlayVideoActivity> play(Intent intent) {
        final ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        // Delivers the camera-open task's result, which comes back through the looper, before the
        // controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private PlayVideoActivity playDirectly() {
        // Starts the video activity with only the file-name extra, bypassing the lessons screen.
        return play(new Intent(app, PlayVideoActivity.class).putExtra("com.torverix.torverix.videoFileName", LABEL + ".mp4")).get();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        // The loop stops at end of stream, where read returns -1.
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void lessonImageOpensVideoWithCameraMirror() throws Exception {
        // The expansion file must be installed, or the lessons screen shows the download screen
        // instead of the list.
        ExpansionFixture.install(app);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        final LessonContentActivity lessons = Robolectric.buildActivity(LessonContentActivity.class).setup().get();
        // The billing stand-in's answer unlocks longvowel; the list binds its rows again on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ListView) lessons.findViewById(R.id.lesson_content_list)).findViewWithTag(LABEL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video activity is then built from this exact intent, so it receives the extras the
        // row click put there.
        final Intent started = shadowOf(lessons).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), started.getComponent().getClassName());

        final ActivityController<PlayVideoActivity> controller = play(started);
        final PlayVideoActivity video = controller.get();
        // The progress dialog stays up until the player reports prepared (checked after the 10 ms
        // step below).
        final ProgressDialog dialog = PlayVideoActivity.getProgressDialog(video);
        assertTrue(dialog.isShowing());
        final VideoView videoView = (VideoView) video.findViewById(R.id.videoView);
        final ShadowVideoView host = shadowOf(videoView);
        // START only records that VideoView.start was called. Nothing plays under Robolectric.
        assertEquals(ShadowVideoView.START, host.getCurrentVideoState());

        // The helper's URL gives the entry decrypted, whole or from an offset.
        final String url = host.getVideoURIString();
        final byte[] plain = ExpansionFixture.sampleVideo(LABEL);
        final HttpURLConnection whole = (HttpURLConnection) new URL(url).openConnection();
        // A request without a Range header gets the whole decrypted entry with status 200.
        assertEquals(200, whole.getResponseCode());
        assertArrayEquals(plain, readAll(whole.getInputStream()));
        final HttpURLConnection part = (HttpURLConnection) new URL(url).openConnection();
        // An open-ended range: from byte 1000 to the end.
        part.setRequestProperty("Range", "bytes=1000-");
        assertEquals(206, part.getResponseCode());
        // For a 5000-byte entry, for example, the header reads "bytes 1000-4999/5000": the last
        // index is length − 1 and the total comes after the slash.
        assertEquals("bytes 1000-" + (plain.length - 1) + "/" + plain.length, part.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(plain, 1000, plain.length), readAll(part.getInputStream()));

        // The front camera (id 1) mirrors over the video at the smallest preview size (of 320x240, 640x480).
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        final Camera camera = PlayVideoActivity.getCamera(video);
        final ViewGroup mirror = PlayVideoActivity.getCameraPreview(video);
        final CameraPreview preview = PlayVideoActivity.getPreview(video);
        assertSame(preview, mirror.getChildAt(0));
        // The preview container is given the chosen preview size as its layout size.
        assertEquals(320, mirror.getLayoutParams().width);
        assertEquals(240, mirror.getLayoutParams().height);
        final ViewGroup frame = (ViewGroup) mirror.getParent();
        // A ViewGroup draws its children in index order, so a higher index puts the mirror on top
        // of the video.
        assertTrue(frame.indexOfChild(mirror) > frame.indexOfChild(videoView));
        final ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric creates no surface, so surfaceCreated is called by hand. This lets the
        // preview attach the camera to the surface and start previewing.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        assertSame(surface, shadowOf(camera).getPreviewDisplay());
        assertTrue(shadowOf(camera).isPreviewing());

        // The host's player: prepared after 10 ms, done after 1 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 10));
        // ShadowMediaPlayer plays the part of VideoView's own player. Passing VideoView's
        // listeners to it drives the activity's prepared and completion callbacks.
        final MediaPlayer player = new MediaPlayer();
        player.setDataSource(url);
        player.setOnPreparedListener(host.getOnPreparedListener());
        player.setOnCompletionListener(host.getOnCompletionListener());
        player.prepareAsync();
        // MediaInfo(1000, 10) means 1000 ms of media prepared after 10 ms. Advancing 10 ms fires
        // onPrepared, which must dismiss the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(dialog.isShowing());
        player.start();
        // After 1000 ms of playback the completion listener runs, and the activity is expected to
        // stop and clear the helper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(PlayVideoActivity.getHelper());
        try {
            // A ConnectException shows that the helper's server socket is closed.
            new URL(url).openConnection().connect();
            fail("the helper still answers");
        } catch (ConnectException expected) {
        }

        // Pausing must remove the preview from its container and release the camera.
        controller.pause();
        assertEquals(0, mirror.getChildCount());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void noFrontCameraNoMirror() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        final PlayVideoActivity video = playDirectly();
        assertNull(PlayVideoActivity.getCamera(video));
        assertEquals(0, PlayVideoActivity.getCameraPreview(video).getChildCount());
        // The latest dialog being the ProgressDialog shows that no camera-failure alert followed
        // it.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void cameraFailingToOpenShowsAlert() {
        // A front camera is registered so that the activity tries to open one and meets
        // BusyCamera.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        final PlayVideoActivity video = playDirectly();
        final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.camera_failure), shadowOf(alert).getMessage().toString());
        assertEquals(0, PlayVideoActivity.getCameraPreview(video).getChildCount());
        // The positive button must dismiss the alert once the looper has run.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void chooseSizeTakesSmallest() {
        final Camera.Parameters parameters = Camera.open(0).getParameters();
        // initSupportedPreviewSizes starts an empty list, so the list holds exactly the three
        // sizes added below.
        shadowOf(parameters).initSupportedPreviewSizes();
        shadowOf(parameters).addSupportedPreviewSize(640, 480);
        shadowOf(parameters).addSupportedPreviewSize(176, 144);
        // The sizes are added out of order. Their order by width, height and area is the same
        // (176x144 < 320x240 < 640x480), so the test does not depend on which measure chooseSize
        // compares.
        shadowOf(parameters).addSupportedPreviewSize(320, 240);
        final Camera.Size chosen = PlayVideoActivity.chooseSize(null, parameters.getSupportedPreviewSizes());
        assertEquals(176, chosen.width);
        assertEquals(144, chosen.height);
    }
}
