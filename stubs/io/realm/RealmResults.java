// Stand-in for Realm's io.realm.RealmResults: the live result of an in-memory query, re-run after each commit.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final RealmQuery<E> query;
    private List<E> rows;
    private int seenVersion;

    RealmResults(RealmStore store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    private List<E> rows() {
        if (rows == null || seenVersion != store.version) {
            seenVersion = store.version;
            rows = query.run();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        if (rows().isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows().get(0);
    }

    public E last() {
        if (rows().isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows().get(rows().size() - 1);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmQuery<E> where() {
        @SuppressWarnings("unchecked")
        Class<E> clazz = rows().isEmpty() ? null : (Class<E>) rows().get(0).getClass();
        return new RealmQuery<>(store, clazz, new ArrayList<>(rows()));
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E object : all) store.remove(object);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // The listener runs synchronously inside every commit of the store, changed or not. Realm
        // delivers it later through the thread's Looper, and only when the results changed.
        store.listeners.add(() -> listener.onChange(this));
    }

}
