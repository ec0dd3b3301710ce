/*
 * Shows a Material text field's info and error messages and marks its hint as required, and shifts
 * the collapsed floating hint to line up with the edit text's start. At construction, init() uses
 * reflection to take TextInputLayout's private collapsing text helper, that helper's
 * collapsed-bounds Rect and its recalculate method. After every layout pass, onLayout moves the
 * left edge of that Rect and calls recalculate. Every show and hide method first calls
 * fixErrorLayout, so the previous message and appearance are cleared. The error variants also
 * change the edit text's bottom margin, and hideError undoes that change.
 */
package com.FennoTro.FennoTro.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DrawableMarginSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.convertDpToInt
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import timber.log.Timber

class CustomTextInputLayoutComponent(context: Context, private val attrs: AttributeSet) :
    TextInputLayout(context, attrs) {

    /**
     * Reflected state, filled once by init(). All three are set back to null together when a
     * lookup fails, and adjustBounds then does nothing.
     */
    private var collapsingTextHelper: Any? = null
    private var bounds: Rect? = null
    private var recalculateMethod: Method? = null

    /**
     * Runs after the property initializers above, so init() writes its reflected values into
     * fields that are already set to null.
     */
    init {
        init()
        this.setAnimation(null)
    }

    override fun setErrorTextAppearance(resId: Int) {
        super.setErrorTextAppearance(resId)
    }

    @SuppressLint("WrongConstant")
    fun showInfo(message: String) {
        // Clears the previous error and its span before the info text is set and styled with
        // InfoText.
        fixErrorLayout()
        isErrorEnabled = true
        val messageSS = SpannableString(message)
        error = messageSS
        setErrorTextAppearance(R.style.InfoText)
    }

    @SuppressLint("WrongConstant")
    fun showError(messageError: String) {
        fixErrorLayout()

        isErrorEnabled = true
        val messageSS = SpannableString(messageError)
        // When the drawable is missing, the message is shown without an icon and keeps the text
        // appearance left by the previous call.
        val errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_alert)
        errorDrawable?.let {
            val pad =
                DrawableMarginSpan(errorDrawable, VAL_SPAN_PAD)
            setErrorTextAppearance(R.style.ErrorText)
            // Puts the alert icon, with a VAL_SPAN_PAD pixel gap, on the first VAL_SPAN_END
            // characters of the message.
            messageSS.setSpan(pad, 0, VAL_SPAN_END, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Only a child with this id gets the margin from VAL_MARGIN_ERROR, converted by
        // convertDpToInt. If no such child exists, the layout is left as it is.
        findViewById<TextInputEditText>(R.id.input_edit_text_component)?.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = convertDpToInt(VAL_MARGIN_ERROR)
            layoutParams = params
        }

        error = messageSS
    }

    @SuppressLint("WrongConstant")
    fun showError(messageError: String, editText: GFMCurrencyEditText) {
        fixErrorLayout()

        isErrorEnabled = true
        val messageSS = SpannableString(messageError)
        val errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_alert)
        errorDrawable?.let {
            val pad =
                DrawableMarginSpan(errorDrawable, VAL_SPAN_PAD)
            setErrorTextAppearance(R.style.ErrorTextCurrency)
            messageSS.setSpan(pad, 0, VAL_SPAN_END, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Same as showError(String), but uses the ErrorTextCurrency style and changes the margin
        // on the currency field passed in, not on a child found by id.
        editText.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = convertDpToInt(VAL_MARGIN_ERROR)
            layoutParams = params
        }
        error = messageSS
    }

    /**
     * Clears the error and resets the bottom margin set by showError(String).
     */
    fun hideError() {
        fixErrorLayout()

        findViewById<TextInputEditText>(R.id.input_edit_text_component)?.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = convertDpToInt(0)
            layoutParams = params

        }
    }

    /**
     * Undoes showError(String, GFMCurrencyEditText) on that same field.
     */
    fun hideError(editText: GFMCurrencyEditText) {
        fixErrorLayout()

        editText.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = convertDpToInt(0)
            layoutParams = params
        }
    }

    fun showIsRequiredInHint(hint: String) {
        val champObligatoire = context.getString(R.string.offline_donation_required)
        // The required marker comes after the hint, so both spans start at hint.length. For a
        // 6-character hint and a 2-character marker, characters 6 to 8 are colored red and made
        // bold.
        val newString = hint + champObligatoire

        SpannableString(newString).apply {
            // Indicates which part of the string should be colored
            val foregroundColorSpan =
                ForegroundColorSpan(context.getColor(R.color.gfm_red))
            this.setSpan(
                foregroundColorSpan,
                hint.length,
                newString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // Indicates which part of the string should be in bold
            val boldTypefaceSpan =
                StyleSpan(Typeface.BOLD)
            this.setSpan(
                boldTypefaceSpan,
                hint.length,
                newString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setHint(this)
        }
    }

    /**
     * Clears the text before turning the error off, so the old message and span don't show again
     * when the error is turned back on.
     */
    private fun fixErrorLayout() {
        error = null
        isErrorEnabled = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Runs after super's layout, so editText.left already holds its final position for this
        // pass.
        super.onLayout(changed, left, top, right, bottom)
        adjustBounds()
        setHintTextAppearance(R.style.TitleHint)
    }

    /**
     * Any failed lookup sends control to a catch block, which clears all three fields so the
     * fields are never half set.
     */
    private fun init() {
        try {
            val collapsingTextHelperField = getCollapsingTextHelper()
            collapsingTextHelperField.isAccessible = true
            collapsingTextHelper = collapsingTextHelperField.get(this)

            collapsingTextHelper?.let { collapsingTextHelper ->
                val collapsedBoundsField = getCollapsedBounds(collapsingTextHelper)
                collapsedBoundsField.isAccessible = true
                bounds = collapsedBoundsField.get(collapsingTextHelper) as Rect?
                recalculateMethod = getRecalculate(collapsingTextHelper)
            }

        } catch (e: NoSuchFieldException) {
            collapsingTextHelper = null
            bounds = null
            recalculateMethod = null
            Timber.e(e)
        } catch (e: IllegalAccessException) {
            collapsingTextHelper = null
            bounds = null
            recalculateMethod = null
            Timber.e(e)
        } catch (e: NoSuchMethodException) {
            collapsingTextHelper = null
            bounds = null
            recalculateMethod = null
            Timber.e(e)
        }
    }

    @Throws(NoSuchFieldException::class)
    private fun getCollapsingTextHelper(): Field {
        // Tries the m-prefixed field name first and then the plain name. If both are missing, the
        // second NoSuchFieldException goes up to init().
        return try {
            TextInputLayout::class.java.getDeclaredField("mCollapsingTextHelper")
        } catch (e: NoSuchFieldException) {
            TextInputLayout::class.java.getDeclaredField("collapsingTextHelper")
        }
    }

    @Throws(NoSuchFieldException::class)
    private fun getCollapsedBounds(collapsingTextHelper: Any): Field {
        return try {
            collapsingTextHelper.javaClass.getDeclaredField("mCollapsedBounds")
        } catch (e: NoSuchFieldException) {
            collapsingTextHelper.javaClass.getDeclaredField("collapsedBounds")
        }
    }

    @Throws(NoSuchMethodException::class)
    private fun getRecalculate(collapsingTextHelper: Any): Method {
        return collapsingTextHelper.javaClass.getDeclaredMethod("recalculate")
    }

    /**
     * The Rect from init() is the helper's own object, so changing it here changes the helper's
     * collapsed bounds directly. For example, an edit text at left 16 with paddingLeft 12 puts the
     * collapsed hint at x 28.
     */
    private fun adjustBounds() {
        if (collapsingTextHelper == null) {
            return
        }

        try {
            editText?.let { editText ->
                bounds?.left = editText.left + editText.paddingLeft
                // The helper uses the changed bounds only after recalculate runs.
                recalculateMethod?.invoke(collapsingTextHelper)
            }
        } catch (e: InvocationTargetException) {
            Timber.e(e)
        } catch (e: IllegalAccessException) {
            Timber.e(e)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    private companion object {
        const val VAL_SPAN_PAD = 24
        const val VAL_SPAN_END = 3
        const val VAL_MARGIN_ERROR = -2
        const val VAL_PADDING_ERROR_HINT = 4
    }
}
