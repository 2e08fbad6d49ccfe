/*
 * Part of the stand-in for CameraX (androidx.camera), which no registry here serves: only the
 * members that zxing-lite's scanner calls. The camera is a device; see
 * lifecycle/ProcessCameraProvider.java for the stand-in camera that hands frames to the analysers.
 */
package androidx.camera.core;

/** Focusing on one metering point. */
public final class FocusMeteringAction {
    final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
