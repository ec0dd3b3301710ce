/*
 * Touch listener that picks its behaviour by kind: kind 0 passes the event to a static
 * BrazeFeedFragment method, any other kind treats target as a TapGate and updates it on each
 * finger lift.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;

import gesture.TapGate;

public final class BrazeFeedTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public BrazeFeedTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return BrazeFeedFragment.p((BrazeFeedFragment) obj, view, motionEvent);
            default:
                TapGate tapGate = (TapGate) obj;
                tapGate.getClass();
                // Action 1 is MotionEvent.ACTION_UP; e.g. a lift 250 ms after the last keeps the
                // gate armed, one 400 ms after disarms it first.
                if (motionEvent.getAction() == 1) {
                    // The gate stays armed during notifyTap only for a tap within 300 ms of the last one.
                    long elapsed = System.currentTimeMillis() - tapGate.lastTapTime;
                    if (elapsed < 0 || elapsed > 300) {
                        tapGate.tapArmed = false;
                    }
                    tapGate.notifyTap();
                    tapGate.tapArmed = true;
                    tapGate.lastTapTime = System.currentTimeMillis();
                }
                // Returns false so the touch is not consumed and the view's own handling still
                // runs.
                return false;
        }
    }
}
