// Stand-in for CameraX camera information.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
