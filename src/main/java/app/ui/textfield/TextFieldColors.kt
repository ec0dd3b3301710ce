/*
 * Holds every colour a text field uses for its text, cursor, indicator, leading and trailing
 * icons, label, placeholder and container, plus one selection-colour object, and gives the class
 * value semantics. equals compares the fields one at a time and returns false at the first
 * mismatch. hashCode folds the same fields in the same order, so an instance can act as a key or
 * be compared to detect a changed colour set. All state lives in the read-only constructor
 * properties.
 */
package app.ui.textfield

import P.d0_2
import app.ui.compose6.HashingUtil
import p0.ColorPalette

/**
 * Every colour here is stored as a Long; only textSelectionColors is an object, and its equality
 * comes from its own class.
 */
class TextFieldColors(
    val textColor: Long,
    val disabledTextColor: Long,
    val cursorColor: Long,
    val errorCursorColor: Long,
    val focusedIndicatorColor: Long,
    val textSelectionColors: d0_2,
    val unfocusedIndicatorColor: Long,
    val disabledIndicatorColor: Long,
    val errorIndicatorColor: Long,
    val focusedLeadingIconColor: Long,
    val unfocusedLeadingIconColor: Long,
    val disabledLeadingIconColor: Long,
    val errorLeadingIconColor: Long,
    val focusedTrailingIconColor: Long,
    val unfocusedTrailingIconColor: Long,
    val disabledTrailingIconColor: Long,
    val errorTrailingIconColor: Long,
    val focusedLabelColor: Long,
    val unfocusedLabelColor: Long,
    val disabledLabelColor: Long,
    val errorLabelColor: Long,
    val focusedPlaceholderColor: Long,
    val placeholderColor: Long,
    val unfocusedPlaceholderColor: Long,
    val errorPlaceholderColor: Long,
    val focusedContainerColor: Long,
    val unfocusedContainerColor: Long,
    val disabledContainerColor: Long
) {
    /**
     * Two instances are equal only when all 28 properties match. The Long colours go through
     * ColorPalette.sameColor rather than ==, so whatever rule that helper applies to colours
     * applies here too.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without reading any field.
        if (this === other) {
            return true
        }
        // A null argument skips this whole block and falls through to the final false.
        if (other != null) {
            // An object of any other type is never equal.
            if (other !is TextFieldColors) {
                return false
            }
            val w = other as TextFieldColors
            if (!ColorPalette.sameColor(this.textColor, w.textColor)) {
                return false
            }
            if (!ColorPalette.sameColor(this.disabledTextColor, w.disabledTextColor)) {
                return false
            }
            // A mismatch in any field returns false at once, so later fields are never read.
            if (!ColorPalette.sameColor(this.errorCursorColor, w.errorCursorColor)) {
                return false
            }
            if (!ColorPalette.sameColor(
                    this.focusedIndicatorColor,
                    w.focusedIndicatorColor
                )
            ) {
                return false
            }
            // textSelectionColors is the one field that is not a Long, so it is compared with its
            // own equals through != instead of sameColor.
            return if (this.textSelectionColors != w.textSelectionColors) {
                false
            } else if (!ColorPalette.sameColor(
                    this.unfocusedIndicatorColor,
                    w.unfocusedIndicatorColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.disabledIndicatorColor,
                    w.disabledIndicatorColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.errorIndicatorColor,
                    w.errorIndicatorColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.focusedLeadingIconColor,
                    w.focusedLeadingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.unfocusedLeadingIconColor,
                    w.unfocusedLeadingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.disabledLeadingIconColor,
                    w.disabledLeadingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.errorLeadingIconColor,
                    w.errorLeadingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.focusedTrailingIconColor,
                    w.focusedTrailingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.unfocusedTrailingIconColor,
                    w.unfocusedTrailingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.disabledTrailingIconColor,
                    w.disabledTrailingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.errorTrailingIconColor,
                    w.errorTrailingIconColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.focusedLabelColor,
                    w.focusedLabelColor
                )
            ) {
                // cursorColor is checked here, after focusedLabelColor and out of declaration
                // order, and hashCode folds it in at the matching step.
                false
            } else if (!ColorPalette.sameColor(
                    this.cursorColor,
                    w.cursorColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.unfocusedLabelColor,
                    w.unfocusedLabelColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.disabledLabelColor,
                    w.disabledLabelColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.errorLabelColor,
                    w.errorLabelColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.focusedPlaceholderColor,
                    w.focusedPlaceholderColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.placeholderColor,
                    w.placeholderColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.unfocusedPlaceholderColor,
                    w.unfocusedPlaceholderColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.errorPlaceholderColor,
                    w.errorPlaceholderColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.focusedContainerColor,
                    w.focusedContainerColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.unfocusedContainerColor,
                    w.unfocusedContainerColor
                )
            ) {
                false
            } else if (!ColorPalette.sameColor(
                    this.disabledContainerColor,
                    w.disabledContainerColor
                )
            ) {
                false
            } else {
                // Reached only when all 28 checks pass.
                true
            }
        }
        // Reached only for a null argument.
        return false
    }

    /**
     * Builds a 31-based polynomial over the same fields equals compares, in the same order. Two
     * objects that equals reports as equal therefore hash alike, as long as sameColor agrees with
     * each Long's hash.
     */
    override fun hashCode(): Int {
        val seed: Int = ColorPalette.hashSeed
        // Long.hashCode xors the high and low 32 bits. For example, a textColor of 0x1_0000_0002
        // hashes to 3, so result starts at 93.
        var result = this.textColor.hashCode() * 31
        // HashingUtil.combine takes the field, the running result and the multiplier 31. Each step
        // replaces result, so the order of these calls is part of the hash value.
        result = HashingUtil.combine(this.disabledTextColor, result, 31)
        result = HashingUtil.combine(this.errorCursorColor, result, 31)
        result = HashingUtil.combine(this.focusedIndicatorColor, result, 31)
        // The selection-colour object is folded in by hand: with a hash of 5 and a running result
        // of 10, result becomes (5 + 10) * 31 = 465.
        result = (this.textSelectionColors.hashCode() + result) * 31
        result = HashingUtil.combine(this.unfocusedIndicatorColor, result, 31)
        result = HashingUtil.combine(this.disabledIndicatorColor, result, 31)
        result = HashingUtil.combine(this.errorIndicatorColor, result, 31)
        result = HashingUtil.combine(this.focusedLeadingIconColor, result, 31)
        result = HashingUtil.combine(this.unfocusedLeadingIconColor, result, 31)
        result = HashingUtil.combine(this.disabledLeadingIconColor, result, 31)
        result = HashingUtil.combine(this.errorLeadingIconColor, result, 31)
        result = HashingUtil.combine(this.focusedTrailingIconColor, result, 31)
        result = HashingUtil.combine(this.unfocusedTrailingIconColor, result, 31)
        result = HashingUtil.combine(this.disabledTrailingIconColor, result, 31)
        result = HashingUtil.combine(this.errorTrailingIconColor, result, 31)
        result = HashingUtil.combine(this.focusedLabelColor, result, 31)
        result = HashingUtil.combine(this.cursorColor, result, 31)
        result = HashingUtil.combine(this.unfocusedLabelColor, result, 31)
        result = HashingUtil.combine(this.disabledLabelColor, result, 31)
        result = HashingUtil.combine(this.errorLabelColor, result, 31)
        result = HashingUtil.combine(this.focusedPlaceholderColor, result, 31)
        result = HashingUtil.combine(this.placeholderColor, result, 31)
        result = HashingUtil.combine(this.unfocusedPlaceholderColor, result, 31)
        // The same step is written out by hand here for a Long: its hash is added to result and
        // the sum is multiplied by 31.
        result = (this.errorPlaceholderColor.hashCode() + result) * 31
        result = HashingUtil.combine(this.focusedContainerColor, result, 31)
        result = HashingUtil.combine(this.unfocusedContainerColor, result, 31)
        // The last field is added without a final multiply; for example, a result of 465 and a
        // field hash of 7 give 472.
        return this.disabledContainerColor.hashCode() + result
    }
}
