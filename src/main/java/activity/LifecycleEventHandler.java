/*
 * Reacts to lifecycle events in one of several ways, chosen by kind, with target holding the
 * object that the chosen way acts on. The array constructor fixes kind 1 and the W_2 constructor
 * fixes kind 2, while the ContextWrapper constructor takes kind from its caller.
 */
package activity;

import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.W_2;

import errors.ErrorPrinter;

import java.util.HashMap;

import wrappers.ObserverHolder;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    /**
     * The caller's kind must match the later cast: a ComponentHost for 0, or an ObserverHolder for
     * any value outside 0 to 3.
     */
    public LifecycleEventHandler(ContextWrapper contextWrapper, int i) {
        this.kind = i;
        this.target = contextWrapper;
    }

    public LifecycleEventHandler(androidx.lifecycle.i_2[] adapters) {
        this.kind = 1;
        this.target = adapters;
    }

    public LifecycleEventHandler(W_2 provider) {
        this.kind = 2;
        this.target = provider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComponentHost componentHost = (ComponentHost) obj;
                // Kind 0 ensures the host's view-model store on whichever event arrives first,
                // then passes this handler to the lifecycle's c.
                ComponentHost._access$ensureViewModelStore(componentHost);
                componentHost.getLifecycle().c(this);
                break;
            case 1: {
                new HashMap();
                androidx.lifecycle.i_2[] adapters = (androidx.lifecycle.i_2[]) obj;
                if (adapters.length > 0) {
                    androidx.lifecycle.i_2 adapter = adapters[0];
                    throw null;
                }
                if (adapters.length > 0) {
                    androidx.lifecycle.i_2 adapter = adapters[0];
                    throw null;
                }
                break;
            }
            case 2:
                // Kind 2 accepts only ON_CREATE, so the provider's b is never reached on any other
                // event; for example, ON_START throws "Next event must be ON_CREATE, it was
                // ON_START".
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
                }
                owner.getLifecycle().c(this);
                ((W_2) obj).b();
                break;
            case 3:
                ErrorPrinter.print(obj);
                throw null;
            default:
                // Kinds outside 0 to 3 act only on ON_DESTROY, nulling the holder's owner and
                // delegate; every other event leaves the holder untouched.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ObserverHolder observerHolder = (ObserverHolder) obj;
                    observerHolder.owner = null;
                    observerHolder.delegate = null;
                }
                break;
        }
    }
}
