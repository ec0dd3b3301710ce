/*
 * Static helpers that start view animations and can report progress to a SimpleAnimationListener.
 * Single views get either an alpha tween built in code or an XML animation resource loaded by id
 * through one private loader. A ViewGroup is instead faded through a delayed transition that
 * animates a visibility change. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.FennoTro.FennoTro.R;

public class GFMAnimationUtils {
    public GFMAnimationUtils() {

    }

    /**
     * Fades a single view from transparent to opaque when visible is true, or the reverse when
     * false. setFillAfter keeps the end alpha once the animation finishes; without it the view
     * would snap back to how it looked before. Only the drawn alpha is animated, and the view's
     * visibility flag is left as it was.
     */
    public static void startViewAlphaAnimation(View view, long durationMillis, boolean visible, SimpleAnimationListener animationListener) {
        AlphaAnimation animation = null;
        if (visible) {
            animation = new AlphaAnimation(0, 1);
        } else {
            animation = new AlphaAnimation(1, 0);
        }
        animation.setAnimationListener(animationListener);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * The transition framework records the group's current state, and the following setVisibility
     * change is animated with a Fade on the next layout pass. beginDelayedTransition must run
     * before setVisibility, or the change is applied with no animation. Showing eases out with
     * LinearOutSlowIn and hiding eases in with FastOutLinearIn. Hiding uses INVISIBLE, so the
     * group keeps its layout space.
     */
    public static void startViewGroupAlphaAnimation(ViewGroup view, long durationMillis, boolean visible, SimpleAnimationListener animationListener) {
        TransitionSet transitionSet = new TransitionSet();
        Fade fade = new Fade();
        transitionSet.addTransition(fade);
        transitionSet.setDuration(durationMillis);
        transitionSet.setInterpolator(visible ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
        TransitionManager.beginDelayedTransition(view, transitionSet);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each of the eight start...Animation wrappers differs only in the animation resource id it
     * passes to loadAnimation. The motion itself is defined in the XML resource, not in code.
     */
    public static void startPushRightInAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.push_right_in, view, animationListener);
    }

    public static void startPushRightOutAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.push_right_out, view, animationListener);
    }

    public static void startPushLeftInAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.push_left_in, view, animationListener);
    }

    public static void startPushLeftOutAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.push_left_out, view, animationListener);
    }

    public static void startSlideUpAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.slide_up, view, animationListener);
    }

    public static void startSlideDownAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.slide_down, view, animationListener);
    }

    public static void startFadeOutAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.fade_out, view, animationListener);
    }

    public static void startFadeInAnimation(Context context, View view, SimpleAnimationListener animationListener) {
        loadAnimation(context, R.anim.fade_in, view, animationListener);
    }

    /**
     * Inflates the resource with AnimationUtils and starts it on the view. Duration and fill
     * behaviour come from the XML, because nothing is overridden here. A null listener means no
     * callbacks; the web chrome client's slide-up passes null this way.
     */
    private static void loadAnimation(Context context, int anim, View view, SimpleAnimationListener animationListener) {
        Animation animation = AnimationUtils.loadAnimation(context, anim);
        animation.setAnimationListener(animationListener);
        view.startAnimation(animation);
    }
}
