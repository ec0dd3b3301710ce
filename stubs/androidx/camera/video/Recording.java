// Stand-in for a CameraX recording.
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    Recording() {
    }

    public void stop() {
    }

    @Override
    public void close() {
    }
}
