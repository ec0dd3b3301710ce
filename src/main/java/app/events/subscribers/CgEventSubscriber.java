/*
 * Adapts IEventSubscriber.trigger to a cg0.a overload on a fixed target: kind 0 casts the event to
 * ue0, any other kind to te0, and a mismatched event throws ClassCastException.
 */
package app.events.subscribers;

import bo.app.cg0;
import bo.app.te0;
import bo.app.ue0;

import com.braze.events.IEventSubscriber;

public final class CgEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final cg0 target;

    public CgEventSubscriber(cg0 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                cg0.a(this.target, (ue0) obj);
                return;
            default:
                cg0.a(this.target, (te0) obj);
                return;
        }
    }
}
