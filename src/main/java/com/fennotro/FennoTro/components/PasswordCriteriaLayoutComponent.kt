/*
 * Shows a checklist of five password rules (uppercase, lowercase, number, symbol and length) and
 * restyles each row to match a given password. A caller passes the current text to checkCriteria,
 * which runs the five private checks in turn. Each check looks up its row's icon, bullet and
 * description among this layout's children by id, then switches them between a met look and an
 * unmet look. No state is kept between calls, so every call redraws all rows from the password
 * alone, and the row views must already be inside this layout before the first call.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.applyColorToText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.isPasswordHasRightSize
import com.FennoTro.FennoTro.base.extensions.isPasswordHasLowercaseLetter
import com.FennoTro.FennoTro.base.extensions.isPasswordHasNumber
import com.FennoTro.FennoTro.base.extensions.isPasswordHasSymbol
import com.FennoTro.FennoTro.base.extensions.isPasswordHasUppercaseLetter
import com.FennoTro.FennoTro.base.extensions.show
import com.google.android.material.textview.MaterialTextView

class PasswordCriteriaLayoutComponent : ConstraintLayout {
    /**
     * The three constructors only forward to ConstraintLayout, so the view can be built from code
     * or inflated from XML, with or without a default style attribute.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Order does not matter, since each check touches only its own row. For example, "Abc1" turns
     * the uppercase, lowercase and number rows green and leaves the symbol row grey, while the
     * length row depends on isPasswordHasRightSize.
     */
    fun checkCriteria(password: String) {
        checkUppercase(password)
        checkLowercase(password)
        checkNumber(password)
        checkSymbol(password)
        checkLength(password)
    }

    /**
     * Met state: the check icon is shown, the bullet hidden and the description green. Unmet
     * state: the icon is made invisible, the bullet shown and the description grey. The other four
     * checks follow this pattern with their own ids and rule.
     */
    private fun checkUppercase(password: String) {
        val icon = findViewById<ImageView>(R.id.check_uppercase_icon)
        val bullet = findViewById<MaterialTextView>(R.id.uppercase_bullet)
        val description = findViewById<MaterialTextView>(R.id.uppercase_description)
        if (password.isPasswordHasUppercaseLetter()) {
            icon.show()
            bullet.hide()
            description.applyColorToText(context, R.color.new_gfm_green)

        } else {
            // Both branches set all three views, so a row that was met and is now unmet goes fully
            // back to its grey state.
            icon.invisible()
            bullet.show()
            description.applyColorToText(context, R.color.grey)
        }
    }

    private fun checkLowercase(password: String) {
        val icon = findViewById<ImageView>(R.id.check_lowercase_icon)
        val bullet = findViewById<MaterialTextView>(R.id.lowercase_bullet)
        val description = findViewById<MaterialTextView>(R.id.lowercase_description)
        if (password.isPasswordHasLowercaseLetter()) {
            icon.show()
            bullet.hide()
            description.applyColorToText(context, R.color.new_gfm_green)

        } else {
            icon.invisible()
            bullet.show()
            description.applyColorToText(context, R.color.grey)

        }
    }

    private fun checkNumber(password: String) {
        val icon = findViewById<ImageView>(R.id.check_number_icon)
        val bullet = findViewById<MaterialTextView>(R.id.number_bullet)
        val description = findViewById<MaterialTextView>(R.id.number_description)
        if (password.isPasswordHasNumber()) {
            icon.show()
            bullet.hide()
            description.applyColorToText(context, R.color.new_gfm_green)

        } else {
            icon.invisible()
            bullet.show()
            description.applyColorToText(context, R.color.grey)

        }
    }

    private fun checkSymbol(password: String) {
        val icon = findViewById<ImageView>(R.id.check_symbol_icon)
        val bullet = findViewById<MaterialTextView>(R.id.symbol_bullet)
        val description = findViewById<MaterialTextView>(R.id.symbol_description)
        if (password.isPasswordHasSymbol()) {
            icon.show()
            bullet.hide()
            description.applyColorToText(context, R.color.new_gfm_green)

        } else {
            icon.invisible()
            bullet.show()
            description.applyColorToText(context, R.color.grey)

        }
    }

    /**
     * What counts as the right length is decided by isPasswordHasRightSize, not here.
     */
    private fun checkLength(password: String) {
        val icon = findViewById<ImageView>(R.id.check_password_length_icon)
        val bullet = findViewById<MaterialTextView>(R.id.length_char_bullet)
        val description = findViewById<MaterialTextView>(R.id.length_char_description)
        if (password.isPasswordHasRightSize()) {
            icon.show()
            bullet.hide()
            description.applyColorToText(context, R.color.new_gfm_green)

        } else {
            icon.invisible()
            bullet.show()
            description.applyColorToText(context, R.color.grey)

        }
    }

}
