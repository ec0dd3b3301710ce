// Stand-in for CameraX's camera provider: binding needs a camera the system lists (CameraManager); none listed, it fails as on a device without one.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private final Context context;

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider(context.getApplicationContext()));
    }

    /**
     * Does nothing here, whereas CameraX unbinds every use case bound to a lifecycle.
     */
    public void unbindAll() {
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        String[] cameras;
        try {
            cameras = context.getSystemService(CameraManager.class).getCameraIdList();
        } catch (CameraAccessException e) {
            cameras = new String[0];
        }
        // Any listed camera satisfies either selector here, whereas CameraX resolves the
        // selector's lens facing.
        if (cameras.length == 0) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof VideoCapture && ((VideoCapture<?>) useCase).getOutput() instanceof Recorder) {
                ((Recorder) ((VideoCapture<?>) useCase).getOutput()).bind();
            }
        }
        // The camera always reports no flash unit and ignores torch requests, unlike a real
        // CameraX camera.
        CameraInfo info = () -> false;
        CameraControl control = torch -> { };
        return new Camera() {
            @Override public CameraInfo getCameraInfo() { return info; }
            @Override public CameraControl getCameraControl() { return control; }
        };
    }
}
