/*
 * Wraps a SessionDelegate built from a text store and index name so it can be handed around as a
 * DelegateHandle.
 */
package app.delegate;

import app.handle.DelegateHandle;
import app.session.SessionDelegate;
import app.text.TextStore;

import search.model.IndexName;

public final class SessionBinding implements DelegateHandle {

    public final SessionDelegate delegate;

    public SessionBinding(TextStore store, IndexName index) {
        this.delegate = new SessionDelegate(store, index);
    }
}
