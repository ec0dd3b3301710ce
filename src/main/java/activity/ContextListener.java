/*
 * Routes a context-available callback to one of two host actions, chosen by the kind fixed at
 * construction: kind 0 calls ComponentHost.addContextListener with the host and context.
 */
package activity;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class ContextListener implements ContextAvailableListener {
    public final int kind;
    public final ComponentHost host;

    public ContextListener(ComponentHost componentHost, int i) {
        this.kind = i;
        this.host = componentHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.kind;
        ComponentHost componentHost = this.host;
        switch (i) {
            case 0:
                ComponentHost.addContextListener(componentHost, context);
                break;
            default:
                // Every kind other than 0 reaches this line, so the host must be an n_2 here or
                // the cast throws ClassCastException.
                androidx.fragment.app.n_2.e((androidx.fragment.app.n_2) componentHost);
                break;
        }
    }
}
