/*
 * A lifecycle owner that also hands out its OnBackPressedDispatcher.
 */
package activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
