package com.FennoTro.data.service

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import com.FennoTro.data.R
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt
import org.jsoup.Jsoup
import timber.log.Timber

/* Helpers for formatting and validating strings */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object StringFormatting {
    /**
     * Positional arguments let one resource string hold up to four links filled by String.format.
     */
    const val HTML_A_TAG_FIRST = "<a href=\"%1\$s\">"
    const val HTML_A_TAG_SECOND = "<a href=\"%2\$s\">"
    const val HTML_A_TAG_THIRD = "<a href=\"%3\$s\">"
    const val HTML_A_TAG_FOURTH = "<a href=\"%4\$s\">"
    const val HTML_A_TAG_CLOSE = "</a>"

    @JvmStatic
    val currencyTypes: List<String>
        get() = arrayListOf("USD", "AUD", "CAD", "EUR", "GBP")

    @JvmStatic
    fun getLocalizedCommaSeparatedCountryListString(context: Context, listOfCountriesFromErrorData: List<String>?): String {
        // This starts empty, so the first name gets no prefix, and a null or empty list returns
        // "".
        var localizedCountryNameResponse = ""
        if (!listOfCountriesFromErrorData.isNullOrEmpty()) {

            val responseString = StringBuilder()

            when (listOfCountriesFromErrorData.size) {
                1 -> return getCountryNameFromISOCountryCode(listOfCountriesFromErrorData[0])
                else -> for (countryCode in listOfCountriesFromErrorData) {

                    // The last element is found by comparing values, and it gets the "or"
                    // connector instead of a comma. For three codes the output is "A, B" followed
                    // by the or-with-comma connector and "C"; for two it is "A" followed by the
                    // plain "or" connector and "B".
                    if (countryCode == listOfCountriesFromErrorData[listOfCountriesFromErrorData.size - 1]) {
                        localizedCountryNameResponse =
                            if (listOfCountriesFromErrorData.size > 2) {
                                context.getString(R.string.confirm_country_dialog_concat_with_or_operator_and_comma)
                            } else {
                                context.getString(R.string.confirm_country_dialog_concat_with_or_operator)
                            }
                    }

                    responseString.append(localizedCountryNameResponse)
                    responseString.append(getCountryNameFromISOCountryCode(countryCode))
                    localizedCountryNameResponse =
                        context.getString(R.string.confirm_country_dialog_concat_with_or_operator_only_comma)
                }
            }
            return responseString.toString()
        }
        return localizedCountryNameResponse
    }

    /**
     * Returns index of <pre>stopAt</pre> in <pre>s</pre>
     * @param s It is the string being searched
     * @param stopAt It is the string that is being found in the <pre>s</pre> string
     * @return <pre>-1</pre>, if the <pre>stopAt</pre> string does not occur as a substring in the <pre>s</pre> string, otherwise the index of the first occurrence of the <pre>stopAt</pre> string in the <pre>s</pre> string is returned.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getEndIndexOfSpanInString(s: String, stopAt: String) : Int = s.indexOf(stopAt)

    /**
     * Returns string with first char of any word capitalized and the other chars lower-cased
     * **/
    fun toTitleCase(input: String?): String? {
        val str = input ?: return null
        val builder = StringBuilder(str)
        var previousWasWhiteSpace = true

        for (i in 0 until builder.length) {
            val ch = builder[i]

            if (previousWasWhiteSpace) {
                if (!Character.isWhitespace(ch)) {
                    // Character.toTitleCase handles digraph letters that have a distinct title
                    // form. "hELLO wORLD" gives "Hello World".
                    builder.setCharAt(i, Character.toTitleCase(ch))
                    previousWasWhiteSpace = false
                }
            } else if (Character.isWhitespace(ch)) {
                previousWasWhiteSpace = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(ch))
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun getCurrencySymbol(currencyString: String?): String {
        // Null and any code not listed below fall back to "$".
        if (currencyString == null) return "$"

        return when (currencyString) {
            "CHF" -> "CHF"
            "DKK" -> "kr"
            "EUR" -> "€"
            "GBP" -> "£"
            "NOK" -> "kr"
            "SEK" -> "kr"
            else -> "$"
        }

    }

    /**
     * Returns a string formatted as a currency based on the currency type
     * @param value The numerical number that needs to be formatted
     * @param currency The currency type
     * @return The formatted value as a currency
     * **/
    @JvmStatic
    fun getFormattedNumberByLocale(value: Int, currency: String?): String {
        val formatter = NumberFormat.getCurrencyInstance()

        try {
            // Currency.getInstance throws on a null or unknown code, and the formatter then falls
            // back to USD.
            formatter.currency = Currency.getInstance(currency)
        } catch (e: Exception) {
            formatter.currency = Currency.getInstance("USD")
            Timber.e(e, "get currency failed of %s", currency)
        }

        // Zero fraction digits drop the ".00", so 1500 with "USD" in a US locale gives "$1,500".
        // Grouping and symbol placement follow the default locale.
        formatter.maximumFractionDigits = 0
        return formatter.format(value.toLong())
    }

    /**
     * Returns a string formatted with commas added
     * @param amount The string of numbers that needs commas added
     * @return The string with a comma added if the length was greater than 3
     * **/
    @JvmStatic
    fun getFormattedNumberValue(amount: String): String {
        var numberFormatted = amount
        val decimalPosition= if(numberFormatted.contains(".")) {
            (numberFormatted.length - numberFormatted.indexOf(".")) //Number of characters from '.' to the end
        } else {
            0
        }
        val hasMinus = if (numberFormatted.contains("-")) 1 else 0
        // The leading digit group and any minus sign never get a comma in front of them.
        val numberOfCommas = (numberFormatted.length - decimalPosition - 1 - hasMinus) / 3
        for(i in 0 until numberOfCommas){
            // Each pass cuts three digits left of the decimal part; "- i * 4" skips the three
            // digits and comma already added. For "1234567.89": decimalPosition 3, two commas;
            // split at 4 gives "1234,567.89", then at 1 gives "1,234,567.89".
            val temp1 = numberFormatted.substring(0, numberFormatted.length - i * 4 - 3 - decimalPosition)
            val temp2 = numberFormatted.substring(numberFormatted.length - i * 4 - 3 - decimalPosition)
            numberFormatted = "$temp1,$temp2"
        }

        return numberFormatted
    }

    /**
     * Returns the entire piece of text in a new style
     * @param entire_string The string that will be displayed in a new style
     * @param colorResourceId The new color of the text
     * @return The complete string in the new style
     * **/
    @JvmStatic
    fun getSpannedString(entire_string: String, colorResourceId: Int) : Spannable {
        val stringToSpan: Spannable = SpannableString(entire_string)
        val typeFace = TypefaceSpan("Roboto")
        try {
            stringToSpan.setSpan(typeFace, 0, entire_string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringToSpan.setSpan(RelativeSizeSpan(0.9f), 0, entire_string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringToSpan.setSpan(StyleSpan(Typeface.BOLD), 0, entire_string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            stringToSpan.setSpan(ForegroundColorSpan(colorResourceId), 0, entire_string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        catch (e: Exception) {

        }
        return stringToSpan
    }

    /**
     * Returns a partial piece of text that changes color
     * @param entire_string The complete string of text
     * @param substring The partial string that is changing color
     * @param colorResourceId The new color of the text
     * @return The complete string with a partial combination of colors
     * **/
    @JvmStatic
    fun getSpannedString(entire_string: String, substring: String, colorResourceId: Int) : Spannable {
        val stringToSpan: Spannable = SpannableString(entire_string)
        try {
            // If the substring is absent, indexOf gives -1, setSpan throws, and the catch returns
            // the text without the span.
            stringToSpan.setSpan(ForegroundColorSpan(colorResourceId), entire_string.indexOf(substring), (entire_string.indexOf(substring) + substring.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        catch (e: Exception) {

        }
        return stringToSpan
    }

    /**
     * Returns a partial piece of text that changes style
     * @param entire_string The complete string of text
     * @param subBoldStrings The partial string that is changing weight
     * @param colorResourceId Not used
     * @return The complete string with a partial combination of weights
     * **/
    @JvmStatic
    fun getSpannedString(entire_string: String, subBoldStrings: List<String>, colorResourceId: Int) : Spannable {
        val stringToSpan: Spannable = SpannableString(entire_string)
        try {
            // Only the first occurrence of each string is styled. A missing string aborts the
            // loop, keeping spans already set and skipping the rest.
            subBoldStrings.forEach { subBoldString ->
                stringToSpan.setSpan(StyleSpan(Typeface.BOLD), entire_string.indexOf(subBoldString), (entire_string.indexOf(subBoldString) + subBoldString.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        catch (e: Exception) {

        }
        return stringToSpan
    }

    /**
     * Returns a partial piece of text that changes weight
     * @param entire_string The complete string of text
     * @param subBoldStrings The partial string that is changing weight
     * @param subCTAstring The partial string that is changing color
     * @param colorResourceId The new color of the text
     * @return The complete string with a partial combination of weight and colors
     * **/
    @JvmStatic
    fun getBoldSpannedString(entire_string: String, subBoldStrings: List<String>, subCTAstring: String, colorResourceId: Int) : Spannable {
        val stringToSpan: Spannable = SpannableString(entire_string)
        try {
            subBoldStrings.forEach { subBoldString ->
                stringToSpan.setSpan(StyleSpan(Typeface.BOLD), entire_string.indexOf(subBoldString), (entire_string.indexOf(subBoldString) + subBoldString.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Bold spans are set before the color span, so a missing bold string also leaves the
            // color unset.
            stringToSpan.setSpan(ForegroundColorSpan(colorResourceId), entire_string.indexOf(subCTAstring), (entire_string.indexOf(subCTAstring) + subCTAstring.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        catch (e: Exception) {

        }
        return stringToSpan
    }

    /**
     * Returns a partial piece of text that changes to underline
     * @param entire_string The complete string of text
     * @param substring The partial string that is changing to underline
     * @return The complete string with a partial combination of styles
     * **/
    @JvmStatic
    fun getUnderlineSpannedString(entire_string: String, substring: String) : Spannable {
        val stringToSpan: Spannable = SpannableString(entire_string)
        try {
            stringToSpan.setSpan(UnderlineSpan(), entire_string.indexOf(substring), (entire_string.indexOf(substring) + substring.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        catch (e: Exception) {

        }
        return stringToSpan
    }

    /**
     * Returns a partial piece of text that changes to bold
     * @param entire_string The complete string of text
     * @param substring The partial string that is changing to bold
     * @return The complete string with a partial combination of weights
     * **/
    @JvmStatic
    fun getBoldSpannedString(entire_string: String, substring: String) : Spannable {
        val stringToSpan: Spannable = SpannableString(entire_string)
        try {
            stringToSpan.setSpan(StyleSpan(Typeface.BOLD), entire_string.indexOf(substring), (entire_string.indexOf(substring) + substring.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        catch (e: Exception) {

        }
        return stringToSpan
    }

    /**
     * Validate if a string is an email
     * @param target The string that will be verifyed
     * @return `true` if the input string matches the email pattern, e.g. user@example.com, else `false`
     * **/
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Validate if a string is a username format
     * @param target The string that will be verifyed
     * @return `true` if the input string matches the username format, else `false`
     * **/
    @JvmStatic
    fun isValidUsername(target: CharSequence?): Boolean {
        // Accepts letters from any script plus space, dot, apostrophe and hyphen.
        val usernameRegex = "^[\\p{L} .'-]+$"
        return if (isEmpty(target)) {
            false
        } else {
            Pattern.compile(usernameRegex, Pattern.CASE_INSENSITIVE).matcher(target).matches()
        }
    }

    /**
     * Validate if a string is a creation campaign title
     * @param target The string that will be verifyed
     * @return `true` if the input string is not empty, `false` otherwise
     * **/
    @JvmStatic
    fun isValidCampaignTitle(target: CharSequence?): Boolean {
        return !isEmpty(target)
    }

    /**
     * Validate if a string is a creation campaign story
     * @param target The string that will be verifyed
     * @return `true` if the input string is not empty and the number of characters lies within the range of the maximum allowed characters, `false` otherwise
     * **/
    fun isValidCampaignStory(target: CharSequence, maxSizeText: Int): Boolean {
        return !isEmpty(target) && target.length <= maxSizeText
    }

    /**
     * Validate a string with the length
     * @param target The string that will be verifyed
     * @return `true` if the input string contains at least 6 characters after trimming, `false` otherwise
     * **/
    fun isValidPasswordLogin(target: CharSequence): Boolean {
        if (isEmpty(target)) {
            return false
        }
        var st = 0
        var en = target.length - 1
        val cs = target.toString()
        var startFound = false

        while (st <= en) {
            // This matches String.trim: every char at or below space is cut from both ends, and
            // only the trimmed length is compared with 6. "  abc12 " trims to 5 chars and fails;
            // all-whitespace input leaves an empty range.
            val ch = cs[if (!startFound) st else en].code <= ' '.code
            if (!startFound) {
                if (!ch) {
                    startFound = true
                } else {
                    st++
                }
            } else {
                if (!ch) {
                    break
                }
                en--
            }
        }
        return (cs.subSequence(st, en + 1).toString().length >= 6)
    }

    @JvmStatic
    fun getDonationValueWithCurrencySymbol(number: String?, currencyType: String?, isEur: Boolean): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(getCurrencySymbol(currencyType))
        // Non-EUR values get thousands commas; a blank number leaves only the symbol. EUR values
        // are appended as given.
        if (!isEur) {
            if (number != null && number.trim { it <= ' ' } != "") {
                stringBuilder.append(getFormattedNumberValue(number))
            }
        } else {
            stringBuilder.append(number.orEmpty())
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun getNumberWithoutFormatting(number: String?): String? = if(number != null && number != "") number.replace("\\D+".toRegex(), "") else null

    /** Replaces the first character of the value with the symbol of the given currency.*/
    @JvmStatic
    fun fromOldCurrencyValue( goalVal: String, currency: String?) : String{
        // Assumes goalVal is non-empty and starts with a one-char symbol: "€500" with "GBP" gives
        // "£500".
        val newGoalVal = goalVal.substring(1, goalVal.length)
        return getCurrencySymbol(currency) + newGoalVal
    }

    @JvmStatic
    fun getFileNameWithoutExtension(fileName : String) : String{
        var newFileName = fileName
        // Requiring the first dot past index 0 leaves names like ".profile" unchanged. Only the
        // last extension goes: "a.tar.gz" becomes "a.tar".
        if(fileName.indexOf(".") > 0){
            newFileName = newFileName.substring(0, fileName.lastIndexOf("."))
        }
        return  newFileName
    }

    @JvmStatic
    fun getFileNameFromFullPath(fullName : String) : String{
        var newName = fullName
        // With no slash, lastIndexOf gives -1, so the whole string is returned.
        newName = newName.substring(fullName.lastIndexOf("/")+1)
        return  newName
    }

    @JvmStatic
    fun getCountryNameFromISOCountryCode(countryCode:String?):String =  Locale("", countryCode).displayCountry

    private const val MIN_TARGET_GOAL = 1
    private const val MAX_TARGET_GOAL = 1000000000 // one billion
    /** Validate a string of characters with the goal amount of campaign
     * @param text The string that will be verifyed
     * @return `true` if the input string satisfies the value criterias, `false` otherwise
     * **/
    @JvmStatic
    fun isValidGoalAmount(text: CharSequence): Boolean {
        if (isEmpty(text)) {
            return false
        }
        var result: Boolean
        try {
            // Every non-digit is stripped first, so "$1,000" is read as 1000 and "1.5" as 15.
            // Digit runs too long for a Long throw and count as invalid.
            val goalValue = getNumberWithoutFormatting(text.toString())?.toLong()
            result = if (goalValue != null) {
                // The accepted range is 1 to 1,000,000,000 inclusive.
                goalValue <= MAX_TARGET_GOAL && goalValue >= MIN_TARGET_GOAL
            } else {
                false
            }
        } catch (e: Exception) {
            result = false
        }
        return result
    }

    @JvmStatic
    fun isValidCampaignStory(text: Editable?): Boolean {
        return !isEmpty(text)
    }

    // Rejects input that contains surrogate chars, e.g. emoji
    @JvmField
    var emojiFilter: InputFilter = InputFilter { source, start, end, _, _, _ ->
        var keepOriginal = true
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt()) {
                keepOriginal = false
                break
            }
        }
        return@InputFilter if (keepOriginal)
            null
        else {
            ""
        }
    }

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

    @JvmStatic
    fun isEmpty(coll: Collection<*>?): Boolean = coll == null || coll.isEmpty()

    @JvmStatic
    fun formatDecimal(number: Float): String {
        val formattedString: String = if (abs(number.roundToInt() - number) < 0.004f) {
            // Width 10 left-pads with spaces: 5.001f gives "         5" and 5.5f gives "
            // 5.50". Values within 0.004 of a whole number print with no decimals.
            String.format("%10.0f", number)
        } else {
            String.format("%10.2f", number)
        }
        return formattedString
    }

    fun parseInt(str: String): Int {
        return try {
            Integer.parseInt(str)
        } catch (exception : NumberFormatException) {
            if (isEmpty(str)) {
                0
            } else {
                // keep only the leading digits to get parseable input
                var cutIndex : Int = 0
                while (cutIndex < str.length) {
                    if (str[cutIndex].isDigit()) {
                        cutIndex++
                    } else {
                        break // break at non digit char
                    }
                }
                // Keeps only the leading digits, so "12abc" parses as 12.
                if (cutIndex == 0) 0 else Integer.parseInt(str.substring(0, cutIndex))
            }
        }
    }

    @JvmStatic
    fun parseLong(str: String?): Long =
        if (str.isNullOrBlank()) {
            0L
        } else {
            try {
                str.toLong()
            } catch (exception: NumberFormatException) {
                // keep only the leading digits to get parseable input
                var cutIndex = 0
                while (cutIndex < str.length) {
                    if (str[cutIndex].isDigit()) {
                        cutIndex++
                    } else {
                        break // break at non digit char
                    }
                }
                // Null or blank gives 0L; "42px" gives 42.
                if (cutIndex == 0) 0L else str.substring(0, cutIndex).toLong()
            }
        }

    @JvmStatic
    fun html2text(html: String?): String = Jsoup.parse(html.orEmpty()).text()

    fun formatNumbers(context: Context, pluralsResId: Int, stringResId: Int, number: Long): String {
        val result = when {
            number < 1000 -> {
                // Below 1000 the plurals resource picks the grammatical form. Above that, "%.1f"
                // rounds in the default locale, so 1550 gives "1.6k".
                context.resources.getQuantityString(pluralsResId, number.toInt(), number)
            }
            number < 1000000 -> {
                String.format(context.getString(stringResId), String.format("%.1fk", number / 1000f))
            }
            else -> {
                String.format(context.getString(stringResId), String.format("%.1fm", number / 1000000f))
            }
        }

        return result
    }

    @JvmStatic
    fun formatNumbers(size: Long): String {
        val decimalFormatter = NumberFormat.getNumberInstance().apply {
            minimumIntegerDigits = 1
            minimumFractionDigits = 0
            maximumFractionDigits = 1
            // DOWN truncates, so 1999 gives "1.9k", not "2k". With minimumFractionDigits 0, 1000
            // gives "1k". The separator follows the default locale, while the suffix format uses
            // Locale.US.
            roundingMode = RoundingMode.DOWN
        }
        return when {
            size < 1000 -> {
                size.toString()
            }
            size < 1000000 -> {
                String.format(Locale.US, "%sk", decimalFormatter.format(size.toDouble() / 1000))
            }
            size < 1000000000 -> {
                String.format(Locale.US, "%sm", decimalFormatter.format(size.toDouble() / 1000000))
            }
            else -> {
                String.format(Locale.US, "%sb", decimalFormatter.format(size.toDouble() / 1000000000))
            }
        }
    }

    @JvmStatic
    fun formatHtml(originalString: String): String {
        if (isEmpty(originalString)) return ""
        var resultString: String
        // Image tags become spaces before parsing. CRLF is replaced before LF so one Windows line
        // break becomes one <br/>, not two. Raw newlines would otherwise collapse during HTML
        // parsing.
        resultString = originalString.replace("<img .*?/>".toRegex(), " ")
        resultString = resultString.replace("\r\n", "<br/>")
        resultString = resultString.replace("\n", "<br/>")
        resultString = Html.fromHtml(resultString, Html.FROM_HTML_MODE_COMPACT).toString()
        // Replace object replacement chars with spaces
        resultString = resultString.replace('\uFFFC', ' ')
        return resultString.trim { it <= ' ' }
    }

    /**
     * Parses the Html string into spanned text using Html.FROM_HTML_MODE_LEGACY
     * @param source Raw Html strings/tags.
     * @return Spanned Text (styled).
     * @see Html.FROM_HTML_MODE_LEGACY
     */
    fun fromHtmlModeLegacy(source: String?): Spanned =
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)


    /**
     * Retrieves Html string and format into spanned text
     * @param originalString @Raw Html strings/tags.
     * @return Spanned Text (styled). If the string is empty, null.
     * @see Html.FROM_HTML_MODE_COMPACT
     */
    @JvmStatic
    fun formatHtmlSpan(originalString: String): Spanned? {
        if (isEmpty(originalString)) return null
        return Html.fromHtml(
            originalString
                .replace("<img .*?/>".toRegex(), " ")
                .replace("\r\n", "<br/>")
                .replace("\n", "<br/>"),
            Html.FROM_HTML_MODE_COMPACT)
    }

    @JvmStatic
    fun formatHtmlWithoutNewLine(originalString: String): String {
        // This also removes the newlines that Html.fromHtml produced from <br/>.
        return formatHtml(originalString).replace("\n", "")
    }

    @JvmStatic
    fun getInitials(name: String?): String {
        if (name == null || name.length < 2) {
            return ""
        }

        // Splitting on runs of spaces gives "John  Smith" as "JS". A single word gives its first
        // two chars, e.g. "Alice" gives "Al". A leading space yields an empty first part that adds
        // nothing.
        return name.split(" +".toRegex()).let{
            if(it.size > 1){
                "${if(it[0].isNotEmpty()) it[0][0] else ""}${if(it[1].isNotEmpty()) it[1][0] else ""}"
            }else{
                name.substring(0, 2)
            }
        }

    }

    @JvmStatic
    fun getInitials(name: String?, lastname: String): String = if (name == null || name.length < 2) "" else if (lastname.isEmpty()) name.substring(0, 2) else "${name[0]}${lastname[0]}"

    @JvmStatic
    fun getSpanSize(listSize: Int): Int {
        return when (listSize) {
            in 1..3 -> 1
            in 4..6 -> 2
            in 7..9 -> 3
            else -> if (listSize > 9) 3 else 1
        }
    }
}
