// Stand-in for a CameraX camera (never handed out: this host has no camera).
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
