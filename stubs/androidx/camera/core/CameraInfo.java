/*
 * Part of the stand-in for CameraX (androidx.camera), which no registry here serves: only the
 * members that zxing-lite's scanner calls. The camera is a device; see
 * lifecycle/ProcessCameraProvider.java for the stand-in camera that hands frames to the analysers.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** What a bound camera reports: whether it has a flash, its torch state (0 off, 1 on) and zoom. */
public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
