/*
 * Adapts IEventSubscriber.trigger to a v80.a overload on a fixed target: kind 0 casts the event to
 * tr, any other kind to a50, and a mismatched event throws ClassCastException.
 */
package app.events.subscribers;

import bo.app.a50;
import bo.app.tr;
import bo.app.v80;

import com.braze.events.IEventSubscriber;

public final class V80EventSubscriber implements IEventSubscriber {
    public final int kind;
    public final v80 target;

    public V80EventSubscriber(v80 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                v80.a(this.target, (tr) obj);
                return;
            default:
                v80.a(this.target, (a50) obj);
                return;
        }
    }
}
