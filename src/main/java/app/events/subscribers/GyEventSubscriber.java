/*
 * Adapts IEventSubscriber.trigger to a gy.a overload on a fixed target, chosen by kind: 0 takes
 * w70, 1 takes v70, 2 takes jy and any other value iy. An event of another type throws
 * ClassCastException.
 */
package app.events.subscribers;

import bo.app.gy;
import bo.app.iy;
import bo.app.jy;
import bo.app.v70;
import bo.app.w70;

import com.braze.events.IEventSubscriber;

public final class GyEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final gy target;

    public GyEventSubscriber(gy target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                gy.a(this.target, (w70) obj);
                return;
            case 1:
                gy.a(this.target, (v70) obj);
                return;
            case 2:
                gy.a(this.target, (jy) obj);
                return;
            default:
                // Kinds such as 3 or -1 both land here.
                gy.a(this.target, (iy) obj);
                return;
        }
    }
}
