// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the generated proxy type; the in-memory Realm makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
