/*
 * Adapts IEventSubscriber.trigger to a tf.a overload on a fixed target: kind 1 casts the event to
 * ca0 and any kind besides 0 and 1 casts it to ia0.
 */
package app.events.subscribers;

import helpers.ErrorPrinter;

import bo.app.ca0;
import bo.app.h90;
import bo.app.ia0;
import bo.app.tf;

import com.braze.events.IEventSubscriber;

public final class TfEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final tf target;

    public TfEventSubscriber(tf target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the event only to ErrorPrinter.print, then calls the h90 overload
                // with null.
                ErrorPrinter.print(obj);
                tf.a(this.target, (h90) null);
                return;
            case 1:
                tf.a(this.target, (ca0) obj);
                return;
            default:
                tf.a(this.target, (ia0) obj);
                return;
        }
    }
}
