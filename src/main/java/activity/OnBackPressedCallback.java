/*
 * Abstract back-press handler: subclasses implement handleOnBackPressed, while the base keeps an
 * enabled flag, an enabledChecker and a copy-on-write cancellables list.
 */
package activity;

import functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public Function0 enabledChecker;
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();

    public OnBackPressedCallback(boolean z) {
        this.enabled = z;
    }

    public abstract void handleOnBackPressed();
}
