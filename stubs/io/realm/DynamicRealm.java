// Stand-in for Realm's io.realm.DynamicRealm: the view of a store that a migration edits by class name.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
