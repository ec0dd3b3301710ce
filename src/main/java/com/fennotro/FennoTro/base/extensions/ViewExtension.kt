/*
 * View helpers for visibility, enabled state, clearing input fields, picking a payment brand logo,
 * background colors and starting animations. GONE removes a view from layout, while INVISIBLE
 * keeps its space. The boolean setters and the checks map onto those two states. Animations are
 * either loaded from slide resources or run through an Animator aimed at a view.
 */
package com.FennoTro.FennoTro.base.extensions

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RadioButton
import com.FennoTro.FennoTro.R
import com.google.android.material.textfield.TextInputEditText

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisibleOrHide(isVisible: Boolean) {
    if (isVisible) this.visibility = View.VISIBLE else this.visibility = View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) this.visibility = View.VISIBLE else this.visibility = View.INVISIBLE
}

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}

/**
 * Each check compares against a single constant. An INVISIBLE view therefore returns false from
 * both isVisible and isGone.
 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun TextInputEditText.empty() {
    this.setText("")
}

/**
 * The type must match a lowercase key exactly. Any other string, such as "Visa", falls back to the
 * amex logo.
 */
fun ImageView.setBankIcon(type: String) {
    this.setImageDrawable(
        this.context.resources.getDrawable(
            when (type) {
                "mastercard" -> R.drawable.ic_logo_mastercard
                "visaelectron" -> R.drawable.ic_logo_visaelectron
                "paypal" -> R.drawable.ic_logo_paypal
                "visa" -> R.drawable.ic_logo_visa
                "amex" -> R.drawable.ic_logo_amex
                "dinersclub" -> R.drawable.ic_logo_dinersclub
                "sofort" -> R.drawable.ic_logo_sofort
                "jcb" -> R.drawable.ic_logo_jcb
                "unionpay" -> R.drawable.ic_logo_unionpay
                "maestro" -> R.drawable.ic_logo_maestro
                "discover" -> R.drawable.ic_logo_discover
                "giropay" -> R.drawable.ic_logo_giropay
                "cartebancaire" -> R.drawable.ic_logo_carte_bancaire
                "bancontract" -> R.drawable.ic_logo_bancontact
                "forbrugsforeningen" -> R.drawable.ic_logo_forbrugsforeningen
                else -> R.drawable.ic_logo_amex
            }
        )
    )
}

fun View.applyBackgroundColor(context: Context, color: Int) {
    this.setBackgroundColor(resources.getColor(color, context.theme))
}

fun RadioButton.isChecking(check: Boolean) {
    this.isChecked = check
}

/**
 * This only plays the slide_up tween. Visibility is left unchanged, so callers must show or hide
 * the view themselves.
 */
fun View.slideUp() {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_up)
    this.startAnimation(animation)
}

fun View.slideDown() {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_down)
    this.startAnimation(animation)
}

/**
 * Written as "animator fadeSlide view". The target is set before start so the animation acts on
 * that view.
 */
infix fun Animator.fadeSlide(view: View) {
    this.setTarget(view)
    this.start()
}
