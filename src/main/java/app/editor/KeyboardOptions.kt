/*
 * Holds keyboard settings whose unset values are marked by sentinels, and converts them into
 * ImeOptions for a field. It gives value equality, a matching hash and a readable form over all
 * six properties.
 */
package app.editor

import app.ui.compose6.ImeAction
import app.ui.compose6.ImeOptions
import app.ui.compose6.KeyboardCapitalization
import app.ui.compose6.KeyboardType
import app.ui.locale.HintLocales

/**
 * The sentinels for unset values are -1 for capitalization and imeAction, 0 for keyboardType and
 * null for autoCorrectEnabled.
 */
class KeyboardOptions(
    val capitalization: Int = -1,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: Int = 0,
    val imeAction: Int = -1
) {
    /**
     * Both this and hintLocales are fixed at null, yet still take part in equals, hashCode and
     * toString.
     */
    val showKeyboardOnFocus: Boolean? = null
    val hintLocales: HintLocales? = null

    /**
     * Replaces each sentinel with a concrete value. KeyboardOptions() gives capitalization 0,
     * autoCorrectEnabled true, keyboardType 1, imeAction 1 and HintLocales.Empty.
     */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        return ImeOptions(
            singleLine = singleLine,
            capitalization = if (capitalization == -1) 0 else capitalization,
            autoCorrectEnabled = autoCorrectEnabled ?: true,
            keyboardType = if (keyboardType == 0) 1 else keyboardType,
            imeAction = if (imeAction == -1) 1 else imeAction,
            hintLocales = hintLocales ?: HintLocales.Empty
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order equals compares them. For Default, the inputs -1,
        // null, 0, -1, null, null give -887533472.
        var result = capitalization.hashCode() * 31
        result = (result + (autoCorrectEnabled?.hashCode() ?: 0)) * 31
        result = (keyboardType.hashCode() + result) * 31
        // 961 = 31 * 31: the always-empty platform options slot adds nothing
        result = (imeAction.hashCode() + result) * 961
        result = (result + (showKeyboardOnFocus?.hashCode() ?: 0)) * 31
        return result + (if (hintLocales != null) hintLocales.locales.hashCode() else 0)
    }

    /**
     * Wraps the raw Ints in their value types so each prints through that type's toString, and
     * always prints platformImeOptions as null.
     */
    override fun toString(): String {
        return "KeyboardOptions(capitalization=${KeyboardCapitalization(capitalization)}, autoCorrectEnabled=$autoCorrectEnabled, keyboardType=" +
            "${KeyboardType(keyboardType)}, imeAction=${ImeAction(imeAction)}, platformImeOptions=nullshowKeyboardOnFocus=$showKeyboardOnFocus" +
            ", hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * Shared instance with every property left at its sentinel.
         */
        val Default = KeyboardOptions()
    }
}
