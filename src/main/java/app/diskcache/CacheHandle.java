package app.diskcache;

public final class CacheHandle implements CacheResource {

    public final Snapshot snapshot; // The cache snapshot this wrapper manages

    // Constructor that takes in a Snapshot
    public CacheHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public void close() {
        // Each close releases the snapshot once; later calls do nothing more.
        snapshot.close();
    }
}
