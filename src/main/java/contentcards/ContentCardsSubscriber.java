/*
 * An event subscriber whose behavior is fixed by type: 0 casts the event to
 * ContentCardsUpdatedEvent and passes it with the fragment to ContentCardsFragment.i; any other
 * value prints the event through ErrorPrinter and then calls ContentCardsFragment.j.
 */
package contentcards;

import app.error.ErrorPrinter;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {

    public final int type;
    public final ContentCardsFragment fragment;

    public ContentCardsSubscriber(ContentCardsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void trigger(Object event) {
        switch (type) {
            case 0:
                // With type 0, an event of any other class makes this cast throw
                // ClassCastException.
                ContentCardsFragment.i(fragment, (ContentCardsUpdatedEvent) event);
                return;
            default:
                ErrorPrinter.print(event);
                ContentCardsFragment.j(fragment);
                return;
        }
    }
}
