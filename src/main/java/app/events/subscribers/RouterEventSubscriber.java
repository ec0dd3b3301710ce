/*
 * Adapts IEventSubscriber.trigger to one of three static handlers, casting the Object target and
 * the event by kind.
 */
package app.events.subscribers;

import bo.app.ac0;
import bo.app.b70;
import bo.app.c70;
import bo.app.cs;
import bo.app.rc_2;
import bo.app.tr;

import com.braze.events.IEventSubscriber;

public final class RouterEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public RouterEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a b70 target and c70 event, kind 1 a cs target and tr event, any
                // other kind rc_2 and ac0.
                b70.a((b70) this.target, (c70) obj);
                return;
            case 1:
                cs.a((cs) this.target, (tr) obj);
                return;
            default:
                rc_2.a((rc_2) this.target, (ac0) obj);
                return;
        }
    }
}
