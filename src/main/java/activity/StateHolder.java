/*
 * Mutable pair of an arbitrary value and an i0_2 store.
 */
package activity;

import androidx.lifecycle.i0_2;

public final class StateHolder {
    public Object value;
    public i0_2 store;
}
