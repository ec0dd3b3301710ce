/*
 * Adapts IEventSubscriber.trigger to a zo.a overload on a fixed target: kind 0 casts the event to
 * ec0, any other kind to hc0, and a mismatched event throws ClassCastException.
 */
package app.events.subscribers;

import bo.app.ec0;
import bo.app.hc0;
import bo.app.zo;

import com.braze.events.IEventSubscriber;

public final class ZoEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final zo target;

    public ZoEventSubscriber(zo target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                zo.a(this.target, (ec0) obj);
                return;
            default:
                zo.a(this.target, (hc0) obj);
                return;
        }
    }
}
