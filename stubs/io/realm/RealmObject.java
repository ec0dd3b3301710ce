// Stand-in for Realm's io.realm.RealmObject: base class of the models the in-memory Realm stores.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore realm$store;

    public final boolean isManaged() {
        return realm$store != null;
    }

    /** An unmanaged object is valid; a managed one stays valid until it is deleted. */
    public final boolean isValid() {
        return realm$store == null || realm$store.contains(this);
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.checkInTransaction();
        realm$store.remove(this);
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }
}
