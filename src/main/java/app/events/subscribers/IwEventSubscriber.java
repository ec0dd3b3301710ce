/*
 * Adapts IEventSubscriber.trigger to one of sixteen iw.a overloads on a fixed iw target. kind, set
 * once in the constructor, decides which event type trigger casts to, so each instance handles a
 * single type and an event of any other type throws ClassCastException.
 */
package app.events.subscribers;

import bo.app.ac0;
import bo.app.am;
import bo.app.ch0;
import bo.app.d30;
import bo.app.dc0;
import bo.app.ds;
import bo.app.ec0;
import bo.app.eh0;
import bo.app.es;
import bo.app.gb0;
import bo.app.hy;
import bo.app.iw;
import bo.app.uc0;
import bo.app.uz;
import bo.app.v40;
import bo.app.ve0;
import bo.app.xe0;

import com.braze.events.IEventSubscriber;

public final class IwEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final iw target;

    public IwEventSubscriber(iw target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Changing a case number changes which type an existing kind value selects; for example
        // kind 6 casts to uz.
        switch (this.kind) {
            case 0:
                iw.a(this.target, (uc0) obj);
                return;
            case 1:
                iw.a(this.target, (ec0) obj);
                return;
            case 2:
                iw.a(this.target, (ds) obj);
                return;
            case 3:
                iw.a(this.target, (eh0) obj);
                return;
            case 4:
                iw.a(this.target, (ch0) obj);
                return;
            case 5:
                iw.a(this.target, (am) obj);
                return;
            case 6:
                iw.a(this.target, (uz) obj);
                return;
            case 7:
                iw.a(this.target, (ve0) obj);
                return;
            case 8:
                iw.a(this.target, (es) obj);
                return;
            case 9:
                iw.a(this.target, (ac0) obj);
                return;
            case 10:
                iw.a(this.target, (gb0) obj);
                return;
            case 11:
                iw.a(this.target, (hy) obj);
                return;
            case 12:
                iw.a(this.target, (xe0) obj);
                return;
            case 13:
                iw.a(this.target, (v40) obj);
                return;
            case 14:
                iw.a(this.target, (dc0) obj);
                return;
            // Any kind outside 0 to 14, such as 15 or -1, casts the event to d30.
            default:
                iw.a(this.target, (d30) obj);
                return;
        }
    }
}
