/*
 * An app bar that inflates its own layout holding a toolbar, a title, a subtitle, a Lottie
 * back/close icon and an optional action button, and ties the title transitions to the icon
 * animation. Each constructor inflates the layout, looks up the child views, sets the navigation
 * icon and then runs hideTextTitle, so a new instance starts with the down fade transition on the
 * titles and the icon playing cross-to-arrow. showTextTitle plays arrow-to-cross and hideTextTitle
 * plays cross-to-arrow. updateTitle sets the text and picks the animation explicitly, and callers
 * supply the back action through setBackClick.
 */
package com.FennoTro.FennoTro.components

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.fadeSlide
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

class FundraiserToolbar : AppBarLayout {

    /**
     * The lateinit views are assigned in every constructor before any method runs. The three
     * nullable ones take the findViewById result as is, so methods reach them through safe calls
     * that do nothing when a view is absent.
     */
    lateinit var toolbar: MaterialToolbar
    lateinit var title: MaterialTextView
    lateinit var subtitle: MaterialTextView
    var arrow: LottieAnimationView? = null
    var buttonBack: LinearLayout? = null
    var actionButton: ImageView? = null

    /**
     * TO_X plays the arrow-to-cross animation and TO_ARROW plays the cross-to-arrow one.
     */
    enum class AnimationButtonBack {
        TO_X, TO_ARROW
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.fundraiser_toolbar, this, true)
        toolbar = findViewById(R.id.toolbar)
        title = findViewById(R.id.toolbar_title)
        subtitle = findViewById(R.id.toolbar_subtitle)
        arrow = findViewById(R.id.arrow)
        buttonBack = findViewById(R.id.arrow_layout)
        actionButton = findViewById(R.id.toolbar_action_button)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_2)
        // This call must stay after the lookups, because reading an unassigned lateinit title
        // would throw UninitializedPropertyAccessException.
        hideTextTitle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.fundraiser_toolbar, this, true)
        toolbar = findViewById(R.id.toolbar)
        title = findViewById(R.id.toolbar_title)
        subtitle = findViewById(R.id.toolbar_subtitle)
        arrow = findViewById(R.id.arrow)
        buttonBack = findViewById(R.id.arrow_layout)
        actionButton = findViewById(R.id.toolbar_action_button)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_2)
        hideTextTitle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.fundraiser_toolbar, this, true)
        toolbar = findViewById(R.id.toolbar)
        title = findViewById(R.id.toolbar_title)
        subtitle = findViewById(R.id.toolbar_subtitle)
        arrow = findViewById(R.id.arrow)
        buttonBack = findViewById(R.id.arrow_layout)
        actionButton = findViewById(R.id.toolbar_action_button)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_2)
        hideTextTitle()
    }

    /**
     * Loads the CROSS_TO_ARROW asset into the Lottie view and plays it from the start.
     */
    private fun animationCrossToArrow() {
        arrow?.run {
            setAnimation(CROSS_TO_ARROW)
            playAnimation()
        }
    }

    private fun animationArrowToCross() {
        arrow?.run {
            setAnimation(ARROW_TO_CROSS)
            playAnimation()
        }
    }

    /**
     * The title goes through formatHtmlText, while the subtitle is set as plain text. A null
     * subtitle hides the view without clearing its earlier text.
     */
    fun setTitles(title: String, subtitle: String? = null) {
        // The qualified this is needed because the parameters shadow the fields of the same names.
        this@FundraiserToolbar.title.formatHtmlText(title)
        if (subtitle != null) {
            this@FundraiserToolbar.subtitle.text = subtitle
            this@FundraiserToolbar.subtitle.show()
        } else {
            this@FundraiserToolbar.subtitle.hide()
        }
    }

    /**
     * Because animation comes after a defaulted parameter, callers who skip the subtitle must pass
     * animation by name.
     */
    fun updateTitle(
        newTextTitle: String,
        newTextSubtitle: String? = null,
        animation: AnimationButtonBack
    ) {
        setTitles(newTextTitle, newTextSubtitle)
        when (animation) {
            AnimationButtonBack.TO_ARROW -> animationCrossToArrow()
            AnimationButtonBack.TO_X -> animationArrowToCross()
        }
    }

    fun setBackClick(click: View.OnClickListener) {
        buttonBack?.setOnClickListener(click)
    }

    fun showTextTitle() {
        // Title and subtitle each get their own animator loaded from the same resource, both set
        // to VAL_SLIDE_DURATION.
        AnimatorInflater.loadAnimator(context, R.animator.up_transition_fade)
            .setDuration(VAL_SLIDE_DURATION).fadeSlide(title)
        AnimatorInflater.loadAnimator(context, R.animator.up_transition_fade)
            .setDuration(VAL_SLIDE_DURATION).fadeSlide(subtitle)
        animationArrowToCross()
    }

    fun showActionButton(drawable: Drawable? = null) {
        // A null drawable keeps whatever image the button already shows.
        drawable?.run { actionButton?.setImageDrawable(this) }
        actionButton?.show()
    }

    fun hideActionButton() {
        actionButton?.hide()
    }

    fun hideTextTitle() {
        AnimatorInflater.loadAnimator(context, R.animator.down_transition_fade)
            .setDuration(VAL_SLIDE_DURATION).fadeSlide(title)
        AnimatorInflater.loadAnimator(context, R.animator.down_transition_fade)
            .setDuration(VAL_SLIDE_DURATION).fadeSlide(subtitle)
        animationCrossToArrow()
    }

    fun hideBackButton() {
        buttonBack?.hide()
    }

    companion object {
        const val ARROW_TO_CROSS = "back_to_close.json"
        const val CROSS_TO_ARROW = "close_to_back.json"
        /**
         * Duration in milliseconds applied to every title and subtitle fade animator.
         */
        const val VAL_SLIDE_DURATION = 400L
    }
}
