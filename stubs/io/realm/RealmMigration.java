// Stand-in for Realm's io.realm.RealmMigration: the hook that upgrades a stored schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
