/*
 * Value type around a non-null encoding name: equality and hashing use only the name, and toString
 * passes the name between two fixed text pieces to P_2.n.
 */
package app.event;

import com.google.android.gms.internal.measurement.P_2;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode use name without checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return P_2.n(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
