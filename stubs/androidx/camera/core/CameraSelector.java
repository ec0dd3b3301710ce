// Stand-in for CameraX's lens selector.
package androidx.camera.core;

/**
 * Both selectors carry no lens facing, unlike CameraX's, which pick the front or the back camera.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
