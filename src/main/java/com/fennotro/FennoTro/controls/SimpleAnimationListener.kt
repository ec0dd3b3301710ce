package com.FennoTro.FennoTro.controls

import android.view.animation.Animation

/** An Animation.AnimationListener whose callbacks do nothing unless overridden. */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
