// Stand-in for CameraX camera control.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
