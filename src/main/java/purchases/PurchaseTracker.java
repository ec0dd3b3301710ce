/*
 * Turns on purchase tracking when the billing Purchase class can be found. enableBillingTracking
 * runs a one-time setup with the context under a lock, gets the g_2 object and, when p_2.A() is
 * set, starts one of two calls on it depending on i_2.d(). flushCache passes the p_2.x() map
 * together with the g_2.x cache to i_2.e and then empties the p_2.x() map. Both methods return
 * early on the z6.a_2.b check, and each one sends any throwable to z6.a_2.a.
 */
package purchases;

import android.content.Context;

import f6.p_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import purchases.g_2;
import purchases.i_2;
import purchases.l_2;

import q3.J_2;

public final class PurchaseTracker {

    public static final PurchaseTracker INSTANCE = new PurchaseTracker();

    public static void enableBillingTracking(Context context) {
        if (z6.a_2.b(PurchaseTracker.class)) {
            return;
        }
        try {
            // If the billing Purchase class cannot be found, nothing is set up.
            if (l_2.T("com.android.billingclient.api.Purchase") == null) {
                return;
            }
            p_2 component = g_2.s;
            g_2 s;
            // Holding the lock on g_2.s keeps the check and the setting of g_2.t together. Two
            // threads in this method therefore cannot both call p_2.i.
            synchronized (component) {
                AtomicBoolean ready = null;
                if (!z6.a_2.b(g_2.class)) {
                    try {
                        ready = g_2.t;
                    } catch (Throwable th) {
                        z6.a_2.a(g_2.class, th);
                    }
                }
                if (ready.get()) {
                    s = g_2.a();
                } else {
                    // First call: initialize with the context, then mark as done.
                    p_2.i(context);
                    AtomicBoolean readyFlag = null;
                    if (!z6.a_2.b(g_2.class)) {
                        try {
                            readyFlag = g_2.t;
                        } catch (Throwable th) {
                            z6.a_2.a(g_2.class, th);
                        }
                    }
                    // The flag is set only after p_2.i returns, so if p_2.i throws, the flag stays
                    // false and a later call tries again.
                    readyFlag.set(true);
                    s = g_2.a();
                }
            }
            if (s == null) {
                return;
            }
            // Nothing is started unless p_2.A() is set. When it is, i_2.d() chooses between s.c
            // and s.b, each given its own J_2 argument.
            if (p_2.A().get()) {
                if (i_2.d()) {
                    s.c(new J_2(9));
                } else {
                    s.b(new J_2(10));
                }
            }
        } catch (Throwable th) {
            z6.a_2.a(PurchaseTracker.class, th);
        }
    }

    public final void flushCache() {
        if (z6.a_2.b(this)) {
            return;
        }
        try {
            i_2 activityComponent = i_2.a;
            p_2 component = g_2.s;
            ConcurrentHashMap concurrentHashMapOrNull = p_2.x();
            ConcurrentHashMap cache = null;
            if (!z6.a_2.b(g_2.class)) {
                try {
                    cache = g_2.x;
                } catch (Throwable th) {
                    z6.a_2.a(g_2.class, th);
                }
            }
            // i_2.e runs before the clear, so it sees the map's entries before they are removed.
            i_2.e(concurrentHashMapOrNull, cache);
            p_2.x().clear();
        } catch (Throwable th) {
            z6.a_2.a(this, th);
        }
    }
}
