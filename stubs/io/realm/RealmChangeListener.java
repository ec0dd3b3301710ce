// Stand-in for Realm's io.realm.RealmChangeListener: told after each commit that changes its Realm.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
