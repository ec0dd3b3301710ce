// Stand-in for Realm's io.realm.FieldAttribute: attributes of a field added by a schema migration.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
