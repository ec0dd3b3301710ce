/*
 * Adapts IEventSubscriber.trigger to an xs.a overload on a fixed target, chosen by kind: 0 takes
 * ec0, 1 takes hc0, 2 takes a50 and any other value ys. An event of another type throws
 * ClassCastException.
 */
package app.events.subscribers;

import bo.app.a50;
import bo.app.ec0;
import bo.app.hc0;
import bo.app.xs;
import bo.app.ys;

import com.braze.events.IEventSubscriber;

public final class XsEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final xs target;

    public XsEventSubscriber(xs target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                xs.a(this.target, (ec0) obj);
                return;
            case 1:
                xs.a(this.target, (hc0) obj);
                return;
            case 2:
                xs.a(this.target, (a50) obj);
                return;
            // Kinds such as 3 or 9 both land here.
            default:
                xs.a(this.target, (ys) obj);
                return;
        }
    }
}
