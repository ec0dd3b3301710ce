/*
 * A Material text input that reports the Back key to an optional listener before the input method
 * handles it.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class GFMEditText extends TextInputEditText {

    private BackKeyEventListener backKeyEventListener;

    public void setBackKeyEventListener(BackKeyEventListener backKeyEventListener) {
        this.backKeyEventListener = backKeyEventListener;
    }

    public GFMEditText(Context context) {
        super(context);
    }

    public GFMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GFMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the ACTION_UP of Back notifies the listener, so one press fires it once. ACTION_DOWN
     * and every other key go to the default handling. Returning false after notifying leaves the
     * event unconsumed, so the input method still receives Back.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (backKeyEventListener != null) {
                    backKeyEventListener.onBackPressed();
                }
                return false;
            }
        }

        return super.onKeyPreIme(keyCode, event);

    }

    public interface BackKeyEventListener {
        void onBackPressed();
    }
}
