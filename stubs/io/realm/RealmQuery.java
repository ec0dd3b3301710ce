// Stand-in for Realm's io.realm.RealmQuery: conditions on model fields (by name, dotted paths follow links) evaluated over the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    /** The results this query narrows, or null for the whole table. */
    private final List<E> base;
    /** The conditions so far, joined left to right. */
    private Predicate<Object> condition;
    private boolean or;
    private String[] sortFields = new String[0];
    private Sort[] sortOrders = new Sort[0];

    RealmQuery(RealmStore store, Class<E> clazz, List<E> base) {
        this.store = store;
        this.clazz = clazz;
        this.base = base;
    }

    // ---- joining conditions

    private RealmQuery<E> add(Predicate<Object> next) {
        if (condition == null) {
            condition = next;
        } else if (or) {
            condition = condition.or(next);
        } else {
            condition = condition.and(next);
        }
        or = false;
        return this;
    }

    public RealmQuery<E> or() {
        if (condition == null) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        or = true;
        return this;
    }

    // ---- conditions

    private RealmQuery<E> on(String fieldName, Predicate<Object> test) {
        final String[] path = fieldName.split("\\.");
        // Only the field names are checked. Realm also throws IllegalArgumentException when the
        // value's type does not fit the field; here the value is just compared through same() or
        // compare().
        checkPath(clazz, path);
        return add(o -> matches(o, path, 0, test));
    }

    /** A path through a list matches when any of its items matches. */
    private static boolean matches(Object object, String[] path, int i, Predicate<Object> test) {
        if (i == path.length) {
            return test.test(object);
        }
        if (object == null) {
            return test.test(null);
        }
        if (object instanceof List) {
            for (Object item : (List<?>) object) {
                if (matches(item, path, i, test)) return true;
            }
            return false;
        }
        return matches(RealmStore.get(RealmStore.field(object.getClass(), path[i]), object), path, i + 1, test);
    }

    private static void checkPath(Class<?> clazz, String[] path) {
        Class<?> c = clazz;
        for (String name : path) {
            if (c == null || !RealmModel.class.isAssignableFrom(c)) return;
            Field f = RealmStore.field(c, name);
            c = RealmModel.class.isAssignableFrom(f.getType()) ? f.getType() : null;
        }
    }

    /** Numbers compare by value whatever their boxed type; strings by the given case. */
    static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        // Case-insensitive matching here follows Java's full Unicode rules, while Realm folds case
        // only for Latin-1 characters.
        if (a instanceof String && b instanceof String && !caseSensitive) return ((String) a).equalsIgnoreCase((String) b);
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return on(fieldName, v -> same(v, value, casing == Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return on(fieldName, v -> same(v, value, true));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean sensitive = casing == Case.SENSITIVE;
        return on(fieldName, v -> v instanceof String && value != null && (sensitive
                ? ((String) v).contains(value)
                : ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))));
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return between(fieldName, (long) from, (long) to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return on(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return on(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // ---- sorting and results

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (String name : fieldNames) checkPath(clazz, name.split("\\."));
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    /** Runs the query now. */
    List<E> run() {
        List<E> out = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<E> source = base != null ? base : (List<E>) store.table(clazz);
        for (E object : source) {
            if (condition == null || condition.test(object)) out.add(object);
        }
        sortList(out, sortFields, sortOrders);
        return out;
    }

    static <T> void sortList(List<T> list, String[] fields, Sort[] orders) {
        if (fields.length == 0) return;
        list.sort((a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                int c = compare(value(a, fields[i]), value(b, fields[i]));
                if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        });
    }

    private static Object value(Object object, String fieldName) {
        for (String name : fieldName.split("\\.")) {
            if (object == null) return null;
            object = RealmStore.get(RealmStore.field(object.getClass(), name), object);
        }
        return object;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this);
    }

    /** The in-memory store answers at once, so the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        // Realm's version throws on a thread without a Looper; this one runs on any thread.
        return findAll();
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

}
