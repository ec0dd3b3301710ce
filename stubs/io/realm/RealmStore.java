// Stand-in for Realm's native core: the in-memory tables behind one Realm configuration (path).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<Object>> snapshot;
    private long schemaVersion;
    private boolean inTransaction;
    /** Raised on each write; live results re-run their query when it moved. */
    int version;
    final List<Runnable> listeners = new ArrayList<>();

    /** Opens the store of the configuration's path, upgrading its schema version when needed. */
    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getPath());
        if (store == null) {
            store = new RealmStore();
            store.schemaVersion = config.getSchemaVersion();
            STORES.put(config.getPath(), store);
        } else if (store.schemaVersion < config.getSchemaVersion()) {
            if (config.getMigration() != null) {
                config.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, config.getSchemaVersion());
            } else if (config.shouldDeleteRealmIfMigrationNeeded()) {
                store.tables.clear();
            } else {
                // Realm throws RealmMigrationNeededException here, and also when the model classes
                // changed at an unchanged version; this stub compares only the version numbers.
                throw new IllegalStateException("Migration is required due to schema version change from "
                        + store.schemaVersion + " to " + config.getSchemaVersion());
            }
            store.schemaVersion = config.getSchemaVersion();
        } else if (store.schemaVersion > config.getSchemaVersion()) {
            throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        return store;
    }

    static synchronized RealmStore at(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    static synchronized boolean delete(String path) {
        return STORES.remove(path) != null;
    }

    // ---- transactions

    void begin() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    void commit() {
        checkInTransaction();
        inTransaction = false;
        snapshot = null;
        // Listeners run at once, in order, on the committing thread, while Realm notifies them
        // later through each thread's Looper.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    /** Puts back the objects the transaction added or removed (field edits stay). */
    void cancel() {
        checkInTransaction();
        inTransaction = false;
        for (List<Object> table : tables.values()) {
            for (Object o : table) {
                if (o instanceof RealmObject) ((RealmObject) o).realm$store = null;
            }
        }
        tables.clear();
        tables.putAll(snapshot);
        for (List<Object> table : tables.values()) {
            for (Object o : table) {
                if (o instanceof RealmObject) ((RealmObject) o).realm$store = this;
            }
        }
        snapshot = null;
        version++;
    }

    boolean isInTransaction() {
        return inTransaction;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- tables

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    boolean contains(Object object) {
        for (Object o : table(object.getClass())) {
            if (o == object) return true;
        }
        return false;
    }

    void remove(Object object) {
        List<Object> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        if (object instanceof RealmObject) ((RealmObject) object).realm$store = null;
        version++;
    }

    List<Object> allObjects() {
        List<Object> all = new ArrayList<>();
        for (List<Object> table : tables.values()) all.addAll(table);
        return all;
    }

    void clear(Class<?> clazz) {
        for (Object o : new ArrayList<>(table(clazz))) remove(o);
    }

    void clearAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) clear(clazz);
    }

    <E> E create(Class<E> clazz, Object primaryKey) {
        checkInTransaction();
        E object = newInstance(clazz);
        Field pk = primaryKeyField(clazz);
        // A class with a primary key and a null key gets an object with a null key, unless one is
        // already stored. Realm's createObject without a key throws RealmException for such a
        // class.
        if (primaryKey != null || pk != null) {
            if (pk == null) {
                throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined");
            }
            // Realm signals a duplicate key with RealmPrimaryKeyConstraintException, not
            // IllegalArgumentException; copyIn below differs the same way.
            if (find(clazz, pk, primaryKey) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
            }
            set(pk, object, convertKey(pk.getType(), primaryKey));
        }
        add(object);
        return object;
    }

    private void add(Object object) {
        version++;
        table(object.getClass()).add(object);
        if (object instanceof RealmObject) ((RealmObject) object).realm$store = this;
    }

    private Object find(Class<?> clazz, Field pk, Object key) {
        for (Object o : table(clazz)) {
            if (RealmQuery.same(get(pk, o), key, true)) return o;
        }
        return null;
    }

    /** Copies the object (and the objects it links) into the store; with update, a stored primary key is overwritten. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (object instanceof RealmObject && ((RealmObject) object).realm$store == this) return object;
        Object copy = done.get(object);
        if (copy != null) return (E) copy;
        version++;
        Class<?> clazz = object.getClass();
        Field pk = primaryKeyField(clazz);
        Object target = pk == null ? null : find(clazz, pk, get(pk, object));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(pk, object));
        }
        if (target == null) {
            target = newInstance(clazz);
            add(target);
        }
        done.put(object, target);
        for (Field f : fields(clazz)) {
            set(f, target, copyValue(get(f, object), update, done));
        }
        return (E) target;
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) return copyIn(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copyValue(item, update, done));
            return list;
        }
        return value;
    }

    /** A detached deep copy of a stored object. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) return (E) copy;
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            if (value instanceof RealmModel) {
                value = copyOut(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? copyOut(item, done) : item);
                value = list;
            }
            set(f, copy, value);
        }
        return (E) copy;
    }

    static Map<Object, Object> identityMap() {
        return new IdentityHashMap<>();
    }

    // ---- reflection on the model fields

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convertKey(Class<?> type, Object key) {
        if (key instanceof Number) {
            Number n = (Number) key;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        return key;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model " + clazz.getName() + " needs a constructor without arguments", e);
        }
    }

}
