/*
 * Part of the stand-in for CameraX (androidx.camera), which no registry here serves: only the
 * members that zxing-lite's scanner calls. The camera is a device; see
 * lifecycle/ProcessCameraProvider.java for the stand-in camera that hands frames to the analysers.
 */
package androidx.camera.core;

/** Which camera to bind; the stand-in has one, the back camera. */
public final class CameraSelector {
    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
