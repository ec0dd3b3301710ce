/*
 * Builds a saved-state Bundle from one of four sources chosen by kind. Kind 0 delegates to
 * ComponentHost.saveState, kind 2 to n_2.f, and any other value outside 0 to 2 to the q_2 target's
 * R, while kind 1 assembles the bundle itself from a StateRegistry's map.
 */
package activity;

import android.os.Bundle;

import saveable.StateRegistry;

import savedstate.StateProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements StateProvider {
    public final int kind;
    public final Object target;

    public StateBundleProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ComponentHost.saveState((ComponentHost) obj);
            case 1:
                StateRegistry stateRegistry = (StateRegistry) obj;
                Map map = stateRegistry.getSavedStates();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Each entry becomes a parcelable list under its key. An existing ArrayList is
                    // stored as is, and any other List is copied, because putParcelableArrayList
                    // takes only an ArrayList.
                    bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return bundle;
            case 2:
                androidx.fragment.app.n_2 host = (androidx.fragment.app.n_2) obj;
                return androidx.fragment.app.n_2.f(host);
            default:
                androidx.fragment.app.q_2 owner = (androidx.fragment.app.q_2) obj;
                return owner.R();
        }
    }
}
