/*
 * Touch listener that for kind 0 defers to a static BrazeFeedFragment method and for other kinds
 * makes the touched view take focus.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;

import focus.FocusHelper;

public final class FeedFocusTouchListener implements View.OnTouchListener {
    public final int kind;

    public FeedFocusTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return BrazeFeedFragment.n(view, motionEvent);
            default:
                int focusState = FocusHelper.focusState;
                // Focus is requested only when the view lacks it; false leaves the touch
                // unconsumed.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
        }
    }
}
