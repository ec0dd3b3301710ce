// Stand-in for Realm's io.realm.Realm: an in-memory object store (one per configuration path) with transactions and queries.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm implements java.io.Closeable {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    /** True while this instance's own write transaction is open: closing it cancels only that one. */
    private boolean writing;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Each init (a new application, as in every Robolectric test) starts from the default file of its files directory.
        filesDir = context.getApplicationContext() != null ? context.getApplicationContext().getFilesDir() : context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Builds a new instance on every call in this stub, unlike Realm, which hands back the
        // calling thread's cached instance and counts references, so here each returned instance
        // is closed on its own.
        return new Realm(configuration, RealmStore.open(configuration));
    }

    /** Drops the store of the configuration's path and its file. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Open instances are not checked in this stub, unlike Realm, which throws
        // IllegalStateException while any instance of the path is still open.
        boolean deleted = RealmStore.delete(configuration.getPath());
        return new File(configuration.getPath()).delete() || deleted;
    }

    @Override
    public void close() {
        if (writing && store.isInTransaction()) {
            store.cancel();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions

    public void beginTransaction() {
        checkOpen();
        store.begin();
        writing = true;
    }

    public void commitTransaction() {
        checkOpen();
        writing = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        writing = false;
        store.cancel();
    }

    /** Runs the transaction and commits it; when it throws, the transaction is cancelled and the error passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // ---- writes

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.create(clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copyIn(object, true, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        // Like Realm, a null collection copies nothing.
        if (objects == null) return copies;
        Map<Object, Object> done = RealmStore.identityMap();
        for (Iterator<E> it = objects.iterator(); it.hasNext(); ) {
            E object = it.next();
            checkNotNull(object);
            copies.add(store.copyIn(object, update, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.clear(clazz);
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    // ---- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, null);
    }

    /** A detached deep copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkNotNull(object);
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.copyOut(object, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = RealmStore.identityMap();
        for (E object : objects) {
            copies.add(RealmStore.copyOut(object, done));
        }
        return copies;
    }

    /** There is one store per path, so every instance already sees the last commit. */
    public void refresh() {
        checkOpen();
    }

    /** Copies the stored objects into the store of the given file. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkOpen();
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file must not exist");
        }
        // The key goes unused in this stub, unlike Realm, which writes the copy encrypted with it.
        RealmStore target = RealmStore.at(destination.getAbsolutePath());
        target.begin();
        Map<Object, Object> done = RealmStore.identityMap();
        for (Object object : store.allObjects()) {
            target.copyIn(RealmStore.copyOut(object, RealmStore.identityMap()), true, done);
        }
        target.commit();
    }
}
