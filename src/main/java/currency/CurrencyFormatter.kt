/*
 * Displays a typed digit string as a whole-number amount in the given currency, with US digit
 * grouping. The currency symbol is then removed, so only digits and commas are shown, and the
 * offset mapping is identity.
 */
package currency

import O0.AnnotatedText
import U0.TextTransform
import U0.TransformDefaults
import U0.TransformedText
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

class CurrencyFormatter(currencyCode: String) : TextTransform {
    val format: NumberFormat =
        NumberFormat.getCurrencyInstance(Locale.US).apply {
            // An empty code falls back to USD; Currency.getInstance throws
            // IllegalArgumentException for an unknown code.
            this.currency = Currency.getInstance(currencyCode.ifEmpty { "USD" })
            this.maximumFractionDigits = 0
        }

    override fun formatAmount(text: AnnotatedText): TransformedText {
        // Empty input or "0" shows as empty text.
        if (text.text.isEmpty() || text.text == "0") return TransformedText(AnnotatedText(""), TransformDefaults.identity)

        val replace = text.text.replace(",", "")

        // For example, "1,2345" becomes 12345, which formats as "$12,345" and is shown as
        // "12,345"; input that is not a valid Int throws NumberFormatException.
        val formatted = format.format(replace.toInt())
        // keep only digits and grouping commas
        val string = Pattern.compile("[^0-9,]").matcher(formatted).replaceAll("")
        return TransformedText(AnnotatedText(string), TransformDefaults.identity)
    }
}
