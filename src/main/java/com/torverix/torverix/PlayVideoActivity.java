package com.torverix.torverix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.hardware.Camera;
import android.view.ViewGroup;

import java.security.Key;
import java.util.List;

import unnamed.CameraPreview;
import unnamed.StreamingServer;

public class PlayVideoActivity extends Activity
{
    public static StreamingServer getHelper() { return null; }
    public static void setHelper(StreamingServer helper) {}
    public static ProgressDialog getProgressDialog(PlayVideoActivity a) { return null; }
    public static Key getKey(PlayVideoActivity a) { return null; }
    public static Camera getCamera(PlayVideoActivity a) { return null; }
    public static void setCamera(PlayVideoActivity a, Camera c) {}
    public static void showAlertFor(PlayVideoActivity a, int id) {}
    public static void setTask(PlayVideoActivity a, CameraPreview p) {}
    public static CameraPreview getTask(PlayVideoActivity a) { return null; }
    public static Camera.Size chooseSize(PlayVideoActivity a, List<Camera.Size> sizes) { return null; }
    public static ViewGroup getCameraPreview(PlayVideoActivity a) { return null; }
}
