/*
 * A constraint layout that inflates an overlay holding a play button and a close cross, and
 * forwards taps on either to an IPlayClickListener. Every constructor calls init, which inflates
 * the layout into this view, gives the cross a close drawable tinted white, and then wires both
 * click handlers.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.custom_view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.FontAwesomeIcons

class OverPlayView : ConstraintLayout {
    var overlayPlay: ImageView? = null
    var cross: ImageView? = null
    /**
     * This is read when a tap happens, not when init runs, so it may be set after construction.
     * While it is null, taps do nothing.
     */
    var playClickListener: IPlayClickListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    fun init(context: Context) {
        // Inflating with this as the root attaches the layout's children here. The returned view
        // is therefore this layout, and the lookups below search it.
        val view = View.inflate(getContext(), R.layout.overlay_playvideo, this)
        IconDrawable(context, FontAwesomeIcons.fa_play_circle_o)
                .colorRes(R.color.white)

        val backDrawable = context.getDrawable(R.drawable.ic_baseline_close_24px)

        overlayPlay = view.findViewById<View>(R.id.overlayPlay) as ImageView
        cross = view.findViewById<View>(R.id.cross) as ImageView
        cross?.background =  backDrawable
        cross?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
        overlayPlay?.setOnClickListener { playClickListener?.onPlayClicked() }
        cross?.setOnClickListener { playClickListener?.onClosed() }
    }

    interface IPlayClickListener {
        fun onPlayClicked()
        fun onClosed()
    }
}
