/*
 * Moves a CoordinatedFooterView up and down with an AppBarLayout inside a CoordinatorLayout.
 * onLayoutChild lays the footer out and remembers its top. Each time the app bar's top changes,
 * onDependentViewChanged shifts the footer so its top equals that remembered top minus the app
 * bar's top. As a result, the footer moves down as the app bar scrolls up.
 */
package com.FennoTro.FennoTro.controls.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.FennoTro.FennoTro.controls.CoordinatedFooterView;
import com.google.android.material.appbar.AppBarLayout;

public class FooterBarBehavior extends CoordinatorLayout.Behavior<CoordinatedFooterView> {
    //initial top offset
    private int mChildInitialOffset;
    //attached view's offset
    private int mDependencyOffset;

    public FooterBarBehavior() {
    }

    public FooterBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull CoordinatedFooterView child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull CoordinatedFooterView child, @NonNull View dependency) {
        // Acts only when the app bar's top differs from the last one seen. Because
        // mDependencyOffset starts at 0, an app bar still at top 0 leaves the footer where it was
        // laid out.
        if (mDependencyOffset!=dependency.getTop()) {
            mDependencyOffset = dependency.getTop();
            // This offset puts the child's top at mChildInitialOffset - mDependencyOffset. With an
            // initial top of 1000, a current top of 1000 and the app bar at -50, the offset is 50
            // and the top becomes 1050; when the bar goes back to 0, the offset is -50 and the top
            // returns to 1000.
            int offset = mChildInitialOffset - child.getTop() - mDependencyOffset;
            child.offsetTopAndBottom(offset);
            return true;
        }
        // Returning false tells the parent the footer did not move.
        return false;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull CoordinatedFooterView child, int layoutDirection) {
        // Lays out the child first and then reads its top; returning true tells the parent the
        // child is already laid out.
        parent.onLayoutChild(child, layoutDirection);
        mChildInitialOffset = child.getTop();
        return true;
    }

}
