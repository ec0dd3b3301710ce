/*
 * Runs one two-value update as a Callable against its owner's untyped fields. It takes a statement
 * from the owner's listener, puts latitude at index 1 and longitude at index 2, and executes it
 * between the c(), o() and j() calls on the owner's context. It then returns the statement to the
 * listener through l(), even when execution throws.
 */
package app.data;

import B3.w_2;

import Sd.C_2;

import java.util.concurrent.Callable;

public final class AppDataLocationUpdateTask implements Callable {

    public final double longitude;

    public final CustomTabSessionHelper owner;

    public final double latitude;

    /**
     * Arguments come as longitude then latitude, the reverse of the order in which call() places
     * them.
     */
    public AppDataLocationUpdateTask(CustomTabSessionHelper customTabSessionHelper, double longitude, double latitude) {
        this.owner = customTabSessionHelper;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CustomTabSessionHelper customTabSessionHelper = this.owner;
        G3.i_2 statement = ((m.d_2) customTabSessionHelper.listener).c();
        // Columns follow placeholder position, not field names: the statement sets latitude at
        // placeholder 1 and longitude at placeholder 2.
        statement.z(1, this.latitude);
        statement.z(2, this.longitude);
        try {
            ((w_2) customTabSessionHelper.context).c();
            try {
                statement.t();
                ((w_2) customTabSessionHelper.context).o();
            } finally {
                ((w_2) customTabSessionHelper.context).j();
            }
        } finally {
            ((m.d_2) customTabSessionHelper.listener).l(statement);
        }
        // The result is the same C_2.a whatever the statement did.
        return C_2.a;
    }
}
