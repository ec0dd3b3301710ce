/*
 * Swipe-to-go-back base activity that adds an optional toolbar, progress bar, refresh layout and
 * app bar bound by id, plus keyboard handling and lifecycle hooks. Subclasses bind the views, call
 * setupToolbar or bindSwipeRefreshLayout when their layout has those views, and implement
 * onActivityDestroy, which onDestroy runs before the framework teardown. Touch dispatch hides the
 * keyboard when a tap or drag lands outside a focused text input field.
 */
package com.FennoTro.FennoTro.ia_ui.mvp;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.KeyboardController;
import com.FennoTro.logging.firebase.CrashlyticsLogger;
import com.FennoTro.mvp.IView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SwipeBackBaseActivity extends MVPBaseAbstractView implements IView {

    /**
     * Each view is nullable because a layout may omit it; setupToolbar and bindSwipeRefreshLayout
     * use their view without a check, so call them only when the layout has it.
     */
    @Nullable @BindView(R.id.toolbar) public MaterialToolbar toolbar;
    @Nullable @BindView(R.id.progress_bar) public ProgressBar progressBar;
    @Nullable @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @Nullable @BindView(R.id.appbar) AppBarLayout appBarLayout;

    /**
     * Shows the keyboard as soon as a view it is attached to gains focus; losing focus does
     * nothing here.
     */
    protected View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            KeyboardController.showKeyboard(getApplicationContext());
        }
    };

    /**
     * Turns on the up arrow in the action bar; what happens when it is pressed is left to the
     * subclass or the framework.
     */
    protected void setupToolbar(String title) {
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(title);
    }

    @SuppressWarnings("SameParameterValue") protected void stopLoadingProgress() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    protected void bindSwipeRefreshLayout() {
        // All three entries use the same color, so the refresh spinner does not change color as it
        // turns.
        swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green);
    }

    protected FennoTroApplication getFennoTroApplication(){
        return ((FennoTroApplication) getApplication());
    }

    /**
     * The subclass hook runs before super.onDestroy, while the activity is still fully set up.
     */
    @Override
    protected void onDestroy() {
        onActivityDestroy();
        super.onDestroy();
    }

    /** Hides the keyboard when a touch lands outside the focused text field. */
    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof TextInputEditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int[] sc = new int[2];
            v.getLocationOnScreen(sc);
            // Maps the raw screen point into the field's parent coordinates: for a field at screen
            // x 300 with left 20, a raw x of 310 gives 310 + 20 - 300 = 30, inside; a raw x of 250
            // gives -30, outside, so the keyboard hides.
            float x = event.getRawX() + v.getLeft() - sc[0];
            float y = event.getRawY() + v.getTop() - sc[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                // A focused field with the id action_complete keeps the keyboard even when the
                // touch is outside it.
                if (v.getId() != R.id.action_complete) {
                    KeyboardController.hideKeyboard(this);
                }
            }
        }
        // The event always goes on to normal dispatch, so hiding the keyboard never consumes the
        // touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super, so the breadcrumb records the class name even when the back press
        // finishes the activity.
        CrashlyticsLogger.log("BackPressed: " + this.getClass().getSimpleName());
    }

    protected abstract void onActivityDestroy();
}
