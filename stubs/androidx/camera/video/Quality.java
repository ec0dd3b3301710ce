// Stand-in for CameraX video quality.
package androidx.camera.video;

public final class Quality {
    public static final Quality HD = new Quality();

    private Quality() {
    }
}
