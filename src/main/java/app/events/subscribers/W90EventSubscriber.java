/*
 * Adapts IEventSubscriber.trigger to a w90.a overload on a fixed target: kind 0 casts the event to
 * v70, any other kind to x90, and a mismatched event throws ClassCastException.
 */
package app.events.subscribers;

import bo.app.v70;
import bo.app.w90;
import bo.app.x90;

import com.braze.events.IEventSubscriber;

public final class W90EventSubscriber implements IEventSubscriber {
    public final int kind;
    public final w90 target;

    public W90EventSubscriber(w90 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                w90.a(this.target, (v70) obj);
                return;
            default:
                w90.a(this.target, (x90) obj);
                return;
        }
    }
}
