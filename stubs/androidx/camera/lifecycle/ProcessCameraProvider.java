/*
 * Stand-in for CameraX's camera provider (androidx.camera.lifecycle), which no registry here
 * serves; the camera is a device, so this is a plain stand-in: one back camera without a flash.
 * What is in front of its lens is a picture that a caller points it at (pointAt); while a use
 * case for image analysis is bound and a picture is in view, the camera takes a frame of it every
 * 100 ms (its luminance, in ImageFormat.YUV_420_888) and hands it to the analyser. Zoom, torch and
 * focus requests change the camera's reported state and finish at once.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static volatile Bitmap inView;

    private final List<ImageAnalysis> analyses = new ArrayList<>();
    private ScheduledExecutorService shutter;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Points the camera at [picture] (null: at nothing). */
    public static void pointAt(Bitmap picture) {
        inView = picture;
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) if (useCase instanceof ImageAnalysis) analyses.add((ImageAnalysis) useCase);
        if (shutter == null) {
            shutter = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "stand-in camera");
                t.setDaemon(true);
                return t;
            });
            shutter.scheduleWithFixedDelay(this::takeFrame, 0, 100, TimeUnit.MILLISECONDS);
        }
        return new BackCamera();
    }

    public synchronized void unbindAll() {
        analyses.clear();
        if (shutter != null) shutter.shutdownNow();
        shutter = null;
    }

    private synchronized void takeFrame() {
        Bitmap picture = inView;
        if (picture == null) return;
        for (ImageAnalysis analysis : analyses) analysis.deliver(new Frame(picture));
    }

    /** A frame of [picture]: its luminance plane. */
    private static final class Frame implements ImageProxy {
        private final int width, height;
        private final ByteBuffer luminance;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] y = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                y[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
            }
            luminance = ByteBuffer.wrap(y);
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[]{() -> luminance}; }
        @Override public void close() { }
    }

    /** The back camera: zoom from 1x to 4x, no flash unit (the torch state still follows requests). */
    private static final class BackCamera implements Camera, CameraControl, CameraInfo {
        private static final float MIN = 1f, MAX = 4f;
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(zoom(MIN));

        private static ZoomState zoom(float ratio) {
            return new ZoomState() {
                @Override public float getZoomRatio() { return ratio; }
                @Override public float getMaxZoomRatio() { return MAX; }
                @Override public float getMinZoomRatio() { return MIN; }
                @Override public float getLinearZoom() { return (ratio - MIN) / (MAX - MIN); }
            };
        }

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }
        @Override public boolean hasFlashUnit() { return false; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }

        @Override public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? 1 : 0);
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<Void> setZoomRatio(float ratio) {
            zoom.postValue(zoom(Math.max(MIN, Math.min(MAX, ratio))));
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return setZoomRatio(MIN + Math.max(0f, Math.min(1f, linearZoom)) * (MAX - MIN));
        }

        @Override public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(null);
        }
    }
}
