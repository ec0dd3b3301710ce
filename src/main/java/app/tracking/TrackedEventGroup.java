/*
 * Stores a name, detail and event list, plus a static set returned by getInstances. Every getter
 * returns null when CrashReporter already reports its class or object, and otherwise returns its
 * value, reporting any Throwable and returning null.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.crash.CrashReporter;

public final class TrackedEventGroup {

    public final String name;
    public final String detail;
    public final List events;

    public static final CopyOnWriteArraySet instances = new CopyOnWriteArraySet();

    public TrackedEventGroup(String str, List list, String str2) {
        this.name = str;
        this.detail = str2;
        this.events = list;
    }

    public static final CopyOnWriteArraySet getInstances() {
        if (CrashReporter.isReported(TrackedEventGroup.class)) {
            return null;
        }
        try {
            return instances;
        } catch (Throwable th) {
            CrashReporter.report(TrackedEventGroup.class, th);
            return null;
        }
    }

    public final ArrayList getEvents() {
        if (CrashReporter.isReported(this)) {
            return null;
        }
        try {
            // Callers get a fresh ArrayList, so changing it leaves events untouched; a null events
            // list throws NullPointerException here, which is reported and yields null.
            return new ArrayList((Collection) this.events);
        } catch (Throwable th) {
            CrashReporter.report(this, th);
            return null;
        }
    }

    public final String getName() {
        if (CrashReporter.isReported(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashReporter.report(this, th);
            return null;
        }
    }
}
