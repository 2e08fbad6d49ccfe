/*
 * Part of the stand-in for CameraX (androidx.camera), which no registry here serves: only the
 * members that zxing-lite's scanner calls. The camera is a device; see
 * lifecycle/ProcessCameraProvider.java for the stand-in camera that hands frames to the analysers.
 */
package androidx.camera.core;

/** A bound camera: its controls and what it reports. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
