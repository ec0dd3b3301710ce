// Stand-in for a CameraX recording: stopping it finalizes the output once.
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    private Runnable finalizer;

    Recording(Runnable finalizer) {
        this.finalizer = finalizer;
    }

    public void stop() {
        Runnable f = finalizer;
        finalizer = null;
        if (f != null) f.run();
    }

    @Override
    public void close() {
        stop();
    }
}
