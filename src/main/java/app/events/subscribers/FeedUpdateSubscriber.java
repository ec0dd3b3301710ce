/*
 * Adapts IEventSubscriber.trigger to one of four callbacks picked by kind, using two untyped
 * fields, first and second, whose expected types depend on that kind. Each branch casts the
 * fields, and all but the last cast the event, so a mismatch throws ClassCastException.
 */
package app.events.subscribers;

import W.n0_2;

import android.content.Context;
import android.widget.ListView;

import bo.app.iw;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.concurrent.Semaphore;

import notifications2.NotificationScreenKt;

public final class FeedUpdateSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object first;
    public final Object second;

    public FeedUpdateSubscriber(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                iw.a((iw) this.first, (Semaphore) this.second, (Throwable) obj);
                return;
            case 1:
                // Here second is the ListView and first the fragment, the reverse of the argument
                // order.
                BrazeFeedFragment.k((ListView) this.second, (FeedUpdatedEvent) obj, (BrazeFeedFragment) this.first);
                return;
            case 2:
                BrazeInAppMessageManager.b((BrazeInAppMessageManager) this.first, (Context) this.second, (BrazeUserChangeEvent) obj);
                return;
            // Any kind besides 0 to 2 stores the result of hasCachedContentCards for the Context
            // in first into the n0_2 held by second; the event itself is ignored.
            default:
                ((n0_2) this.second).setValue(NotificationScreenKt.hasCachedContentCards((Context) this.first));
                return;
        }
    }
}
