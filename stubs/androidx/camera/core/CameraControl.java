/*
 * Part of the stand-in for CameraX (androidx.camera), which no registry here serves: only the
 * members that zxing-lite's scanner calls. The camera is a device; see
 * lifecycle/ProcessCameraProvider.java for the stand-in camera that hands frames to the analysers.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Zoom, torch and focus of a bound camera; each call finishes when the camera has done it. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
