/*
 * Formatting, parsing and validation helpers for an Android app that deals in currency amounts,
 * styled text, HTML content and user input. Nearly every method is static and stands alone, but
 * some build on others: getDonationValueWithCurrencySymbol combines getCurrencySymbol with
 * getFormattedNumberValue, isValidGoalAmount strips input with getNumberWithoutFormatting, and the
 * validators share isEmpty. The one instance-based helper, the country-list builder, reads the
 * context field, so setContext must be called on that same instance first. The span builders find
 * their targets with indexOf, so only the first occurrence of a target is styled, and a missing
 * target leaves the text unstyled.
 */
package com.FennoTro.data.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;

import com.FennoTro.data.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

/**
 * Holds no state apart from context, which only the country-list builder reads.
 */
public class StringFormmattingService {

    public static final String YOUTUBE_IMG_URL_PREFIX = "http://img.youtube.com/vi/";
    public static final String YOUTUBE_IMG_URL_SUFFIX = "/0.jpg";

    // Rejects any input containing surrogate characters (e.g. emoji)
    public static InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));

                if (type == Character.SURROGATE) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Must be set through setContext before getLocalizedCommaSeparatedCountryListString is called,
     * because that method resolves its separator strings through it.
     */
    public Context context;

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    /**
     * Groups digits using the default locale, e.g. 1234567 becomes "1,234,567" under a US locale.
     */
    public static String formatStringToHaveCommas(long i) {
        return NumberFormat.getIntegerInstance().format(i);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns where span starts in text, not where it ends; the result is -1 when span is absent.
     */
    public static int getEndIndexOfSpanInString(String text, String span) {
        return text.indexOf(span);
    }

    /**
     * Replaces every occurrence of the host text anywhere in the url, whatever the build, and
     * returns the url unchanged when the host does not appear.
     */
    public static  String convertUrlForStagingIfNecessary(String url) {
        final String HOST_GFM = "funds.production.example";
        final String HOST_GFM_STAGING = "funds.staging.example";
        return url.replace(HOST_GFM, HOST_GFM_STAGING);
    }

    /**
     * The first non-whitespace character after whitespace, or at the start, is title-cased and the
     * rest of each word is lowercased, so "hELLO wORLD" becomes "Hello World"; null is passed
     * through as null.
     */
    public static String toTitleCase(String input) {
        if (input == null) {
            return null;
        }

        StringBuilder titleCase = new StringBuilder(input);
        int length = input.length();
        boolean nextTitleCase = true;

        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);

            if (Character.isWhitespace(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            } else {
                c = Character.toLowerCase(c);
            }

            titleCase.setCharAt(i, c);
        }

        return titleCase.toString();
    }

    /**
     * Maps an ISO currency code to a display symbol; null and any unlisted code fall back to "$",
     * and the three Nordic codes share "kr".
     */
    public static String getCurrencySymbol(String fundCycleCurrency) {
        if (fundCycleCurrency == null) {
            return "$";
        }
        String currencySymbol;

        switch (fundCycleCurrency) {
            case "USD":
            case "CAD":
            case "AUD":
                currencySymbol = "$";
                break;
            case "EUR":
                currencySymbol = "€";
                break;
            case "GBP":
                currencySymbol = "£";
                break;
            case "SEK":
            case "DKK":
            case "NOK":
                currencySymbol = "kr";
                break;
            case "CHF":
                currencySymbol = "CHF";
                break;
            default:
                currencySymbol = "$";
                break;
        }
        return currencySymbol;
    }

    /**
     * Builds a new list on each call, so callers may modify it; it offers five codes, fewer than
     * getCurrencySymbol recognises.
     */
    public static List<String> getCurrencyTypes() {
        List<String> currencyTypes = new ArrayList<>();

        currencyTypes.add("USD");
        currencyTypes.add("AUD");
        currencyTypes.add("CAD");
        currencyTypes.add("EUR");
        currencyTypes.add("GBP");

        return currencyTypes;
    }

    /**
     * Uses the default locale's currency layout with no fraction digits, e.g. 1500 with "EUR"
     * under a US locale gives "€1,500"; a code that Currency rejects with IllegalArgumentException
     * is logged and formatted as USD.
     */
    public static String getFormattedNumberByLocale(int goalAmount, String currencyType){
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();

        try {
            numberFormat.setCurrency(Currency.getInstance(currencyType));
        } catch (IllegalArgumentException e) {
            Log.e(StringFormmattingService.class.getCanonicalName(), "get currency failed of " + currencyType, e);
            numberFormat.setCurrency(Currency.getInstance("USD"));
        }

        numberFormat.setMaximumFractionDigits(0);

        return numberFormat.format(goalAmount);
    }

    /**
     * Inserts a comma every three digits, counting left from the decimal point, and leaves the
     * fraction part untouched.
     */
    public static String getFormattedNumberValue(String goalAmount) {
        String returnValue=goalAmount;

        // Counts the point as well as the fraction digits, so "1234567.89" gives 3 here.
        int decimalsNumber = 0;
        if (goalAmount.indexOf(".") > -1) {
            decimalsNumber = goalAmount.length() - goalAmount.indexOf(".");
        }

        int signOffset = 0;
        if (goalAmount.indexOf("-") > -1) {
           signOffset = 1;
        }

        // The number of commas needed: for "1234567.89" this is (10 - 3 - 1 - 0) / 3 = 2, and for
        // "999" it is 0.
        int repetitions = ((goalAmount.length() - decimalsNumber - 1 - signOffset) / 3);

        for (int i = 0; i < repetitions; i++) {
            // The offset counts back from the string end past the fraction part and the groups
            // already split off; because the string grows by one with each comma, subtracting i
            // cancels that growth. For "1234567.89": i=0 gives 4, producing "1234,567.89", then
            // i=1 gives 11 - 3 - 3 - 3 - 1 = 1, producing "1,234,567.89".
            int commaIndex = (returnValue.length() - (i * 3) - 3 - decimalsNumber) - i;
            returnValue = returnValue.substring(0, commaIndex) + "," + returnValue.substring(commaIndex, returnValue.length());
        }

        return returnValue;
    }

    /**
     * The pattern groups by threes and shows no decimals; DecimalFormat's default half-even
     * rounding turns 1234.5f into "1,234".
     */
    public static String getGFMFormattedNumber(float number) {
        DecimalFormat formatter = new DecimalFormat("###,###,###,###,###,###,##0");
        return formatter.format(number);
    }

    /**
     * Styles the whole text as Roboto, 90% size, bold and coloured; any exception from setSpan is
     * swallowed, and the string is returned with whatever spans were applied before it.
     */
    public static Spannable getSpannedString(String text, int highlightColor) {
        Spannable spannable = new SpannableString(text);

        TypefaceSpan fontSpanRoboto = new TypefaceSpan("Roboto");

        try {
            spannable.setSpan(fontSpanRoboto, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(0.9f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(highlightColor),0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * highlightColor is parsed with Color.parseColor, so it takes forms such as "#FF0000"; an
     * unparseable colour or a missing part throws inside the try and leaves the text unstyled.
     */
    public static Spannable getSpannedString(String text, String partToHighlight, String highlightColor) {
        Spannable spannable = new SpannableString(text);

        try {
            // When partToHighlight is absent, indexOf gives -1, and setSpan rejects the negative
            // start, so the catch returns plain text.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)),text.indexOf(partToHighlight),text.indexOf(partToHighlight)+partToHighlight.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * Same as the string-colour overload but takes a colour int; only the first occurrence of
     * partToHighlight is coloured.
     */
    public static Spannable getSpannedString(String text, String partToHighlight, int highlightColor) {
        Spannable spannable = new SpannableString(text);

        try {
            spannable.setSpan(new ForegroundColorSpan(highlightColor),text.indexOf(partToHighlight),text.indexOf(partToHighlight)+partToHighlight.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * Only bolds the parts; highlightColor is not applied here. Each part bolds its first
     * occurrence, and a missing part throws, which stops the loop, so later parts stay plain.
     */
    public static Spannable getSpannedString(String text, List<String> partsToBold, int highlightColor) {
        Spannable spannable = new SpannableString(text);

        try {
            for (String part : partsToBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(part), text.indexOf(part) + part.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * Bolds each listed part and then colours partToHighlight; if any bold part is missing, the
     * exception skips the remaining parts and the colour as well.
     */
    public static Spannable getBoldSpannedString(String text, List<String> partsToBold, String partToHighlight, int highlightColor) {
        Spannable spannable = new SpannableString(text);

        try {
            for (String part : partsToBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(part), text.indexOf(part) + part.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            spannable.setSpan(new ForegroundColorSpan(highlightColor), text.indexOf(partToHighlight), text.indexOf(partToHighlight) + partToHighlight.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * Underlines the first occurrence of partToUnderline, or nothing if it is absent.
     */
    public static Spannable getUnderlineSpannedString(String text, String partToUnderline) {
        Spannable spannable = new SpannableString(text);

        try {
            spannable.setSpan(new UnderlineSpan(),text.indexOf(partToUnderline),text.indexOf(partToUnderline)+partToUnderline.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * Bolds the first occurrence of partToBold; an absent part yields an unstyled copy of text.
     */
    public static Spannable getBoldSpannedString(String text, String partToBold) {
        Spannable spannable = new SpannableString(text);

        try {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(partToBold), text.indexOf(partToBold) + partToBold.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannable;
    }

    /**
     * With rawAmount set, value is appended exactly as given; otherwise it is comma-grouped
     * through getFormattedNumberValue, and a blank value leaves just the symbol, e.g. "1234" with
     * "GBP" gives "£1,234".
     */
    public static String getDonationValueWithCurrencySymbol(String value, String currencyType, boolean rawAmount) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFormmattingService.getCurrencySymbol(currencyType));

        if (!rawAmount) {
            if (value != null && !value.trim().equals("")) {
                builder.append(StringFormmattingService.getFormattedNumberValue(value));
            }
        } else {
            builder.append(value);
        }

        return builder.toString();
    }

    /**
     * Removes every non-digit, including signs and decimal points, so "$1,234.50" becomes
     * "123450"; null or "" yields null rather than "".
     */
    public static String getNumberWithoutFormatting(String fundCycleGoalString) {
        if (fundCycleGoalString==null || fundCycleGoalString.equals("")){
            return null;
        }
        return fundCycleGoalString.replaceAll("\\D+","");
    }

    /**
     * Drops the first character of rawCurr as a one-character symbol and puts the symbol for
     * currencyType in its place, e.g. "$250" with "GBP" gives "£250".
     */
    public static String fromOldCurrencyValue(String rawCurr, String currencyType) {
        String currSymbol = getCurrencySymbol(currencyType);
        String rawValue = rawCurr.substring(1, rawCurr.length());

        return currSymbol + rawValue;
    }

    /**
     * The check uses indexOf > 0, so a name whose only dot is at position 0, such as ".profile",
     * is kept whole; otherwise the name is cut at the last dot, so "a.b.txt" gives "a.b".
     */
    public static String getFileNameWithoutExtension(String fullName) {
        String fileNameWithOutExt = fullName;
        if(fullName.indexOf(".") > 0) {
            fileNameWithOutExt = fullName.substring(0, fullName.lastIndexOf("."));
        }
        return fileNameWithOutExt;
    }

    /**
     * With no slash, lastIndexOf returns -1 and the +1 makes the start index 0, so the whole
     * string is returned.
     */
    public static String getFileNameFromFullPath(String fileFullPath) {
        return fileFullPath.substring(fileFullPath.lastIndexOf("/")+1);
    }

    /**
     * The country name is localised to the device's default locale, e.g. "DE" gives "Germany"
     * under English.
     */
    public static String getCountryNameFromISOCountryCode(String isoCountryCode){
        Locale locale = new Locale("", isoCountryCode);
        return locale.getDisplayCountry();
    }

    /**
     * Joins country names, using the resource separators, in the order given; an empty or null
     * list gives "" and a single entry gives just its name.
     */
    public String getLocalizedCommaSeparatedCountryListString(List<String> countries){

        // Empty on the first pass so the first name has no leading separator; after each name it
        // becomes the comma separator.
        String operator = "";

        if(countries==null || countries.isEmpty()){
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        if(countries.size() == 1) {
            return getCountryNameFromISOCountryCode(countries.get(0));
        }

        for (String country: countries) {
            // The element is matched against the last entry by equality, and then the "or"
            // separator is chosen, with the comma form when three or more countries are listed.
            if (country.equals(countries.get(countries.size() - 1))) {
                if (countries.size() > 2) {
                    operator = context.getString(R.string.confirm_country_dialog_concat_with_or_operator_and_comma);
                } else {
                    operator = context.getString(R.string.confirm_country_dialog_concat_with_or_operator);
                }
            }

            stringBuilder.append(operator)
                    .append(StringFormmattingService.getCountryNameFromISOCountryCode(country));


            operator = context.getString(R.string.confirm_country_dialog_concat_with_or_operator_only_comma);
        }

        return stringBuilder.toString();
    }

    /**
     * Valid only if the digits left after stripping formatting parse as a long within
     * MIN_TARGET_GOAL..MAX_TARGET_GOAL, so "1,000" passes; input with no digits leaves "", which
     * fails to parse and is caught, giving false, as does a value too large for a long.
     */
    public static boolean isValidGoalAmount(CharSequence target) {
        if (isEmpty(target)) {
            return false;
        } else {
            boolean validGoal = false;

            String goalStringWithoutComma = StringFormmattingService.getNumberWithoutFormatting(target.toString());

            if (goalStringWithoutComma != null) {
                try {
                    long goalAmount = Long.parseLong(goalStringWithoutComma);
                    if (goalAmount >= StringFormmattingService.MIN_TARGET_GOAL && goalAmount <= StringFormmattingService.MAX_TARGET_GOAL) {
                        validGoal = true;
                    }
                } catch (Exception e) {}
            }


            return validGoal;
        }
    }

    /**
     * The inclusive bounds that isValidGoalAmount checks against.
     */
    public static final int MAX_TARGET_GOAL = 1000000000;
    public static final int MIN_TARGET_GOAL = 1;

    public static final boolean isValidCampaignTitle(CharSequence target) {
        return !isEmpty(target);
    }

    public static final boolean isValidCampaignStory(CharSequence target) {
        return !isEmpty(target);
    }

    public static boolean isValidCampaignStory(Editable target) {
        return !isEmpty(target);
    }

    /**
     * Treats both null and zero length as empty; whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(CharSequence charSequence) {return charSequence == null || charSequence.length() == 0;}

    /**
     * maxLength is inclusive: a story exactly maxLength characters long is accepted.
     */
    public static final boolean isValidCampaignStory(CharSequence target, int maxLength) {
        return !isEmpty(target) && target.length() <= maxLength;
    }

    /**
     * A case-sensitive exact match on the language's native name; "Español" returns false.
     */
    public static boolean localeIsEspanol(final String language){
        if (language == null){
            return false;
        }
        else if(language.equals("español")){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Uses Android's built-in email pattern and requires the whole input to match.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The lookaheads demand at least one digit and one ASCII letter, and the main group allows
     * whitespace only as the first character; the trimmed length must also be at least 8, so
     * "abc12345" passes and "abcdefgh" fails.
     */
    public static boolean isValidPassword(CharSequence password){
        final String PASSWORD_PATTERN ="^(?=.*[0-9])(?=.*[a-zA-Z])(.\\S+)$";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(password.toString());

        if(matcher.find() && password.toString().trim().length() >= 8){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Only checks that the trimmed length is at least 6 and applies no character rules.
     */
    public static boolean isValidPasswordLogin(CharSequence password){
        return !isEmpty(password) && password.toString().trim().length() >= 6;
    }

    /**
     * Accepts letters from any script plus spaces, dots, apostrophes and hyphens, so "Anne-Marie
     * O'Neil" passes and any digit fails.
     */
    public static final boolean isValidUsername(CharSequence username){
        if (isEmpty(username)) {
            return false;
        }
        else{
            final String USERNAME_PATTERN ="^[\\p{L} .'-]+$";
            Pattern pattern = Pattern.compile(USERNAME_PATTERN, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(username);
            return matcher.matches();
        }
    }

    /**
     * Values within 0.004 of a whole number print with no decimals, e.g. 3.001f gives "3", others
     * with two; both forms are right-aligned and padded to width 10.
     */
    public static String formatDecimal(float f) {
        if (Math.abs(Math.round(f)- f) < 0.004f) {
            return String.format("%10.0f", f);
        } else {
            return String.format("%10.2f", f);
        }
    }

    /**
     * For input that does not parse, the leading run of digits is used, so "42px" gives 42; null
     * or "" gives 0.
     */
    public static Integer parseInt(String intVal){
        try{
            return Integer.parseInt(intVal);
        }
        catch(NumberFormatException e){
            if (isEmpty(intVal)) {
                return 0;
            }
            else{
                int index = 0;
                while(index < intVal.length() && Character.isDigit(intVal.charAt(index))){
                    ++index;
                }
                return Integer.parseInt(intVal.substring(0, index)); // substring returns only the leading digits
            }
        }
    }

    /**
     * Same leading-digit fallback as parseInt, but for long values, so "9000000000abc" gives
     * 9000000000.
     */
    public static Long parseLong(String longVal){
        try{
            return Long.parseLong(longVal);
        }
        catch(NumberFormatException e){
            if (isEmpty(longVal)) {
                return (long) 0;
            }
            else{
                int index = 0;
                while(index < longVal.length() && Character.isDigit(longVal.charAt(index))){
                    ++index;
                }
                return Long.parseLong(longVal.substring(0, index)); // substring returns only the leading digits
            }
        }
    }

    /**
     * Jsoup drops the markup and returns the text with whitespace collapsed.
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    public static String youtubeUrlToImgUrl(String videoId){
        return YOUTUBE_IMG_URL_PREFIX + videoId + YOUTUBE_IMG_URL_SUFFIX;
    }

    /**
     * The regex is anchored at both ends, so find() still requires the whole string to match; the
     * top-level domain must have 2 to 6 letters, case-insensitive.
     */
    public static boolean validateEmail(String emailStr) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr);
        return matcher.find();
    }

    /**
     * Below 1000 the plural resource picks the form for count and receives count as its argument;
     * larger counts are shortened, e.g. 1500 gives "1.5k" and 2500000 gives "2.5m", and the result
     * is inserted into formatRes.
     */
    public static String formatNumbers(Context context, int pluralRes, int formatRes, final long count) {
        if (count < 1000) {
            return context.getResources().getQuantityString(pluralRes, (int)count, count);
        }

        if (count < 1000000) {
            return String.format(context.getString(formatRes), String.format("%.1fk", count / 1000.0f));
        }
        return String.format(context.getString(formatRes), String.format("%.1fm", count / 1000000.0f));
    }

    /**
     * Same thresholds as the resource-based overload, without localisation: 999 gives "999" and
     * 1000 gives "1.0k"; the decimal separator follows the default locale.
     */
    public static String formatNumbers(final long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }

        if (count < 1000000) {
            return String.format("%.1fk", count / 1000.0f);
        }
        return String.format("%.1fm", count / 1000000.0f);
    }

    /**
     * Renders HTML to plain trimmed text and returns "" for empty input; raw newlines are turned
     * into <br/> first because HTML parsing would otherwise collapse them into spaces.
     */
    @SuppressWarnings("deprecation")
    public static String formatHtml(final String htmlString) {
        if (isEmpty(htmlString)) {
            return "";
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString.replaceAll("<img .*?/>", " ") // Remove <img/> tags, otherwise they get replaced with a special character
                            .replace("\r\n", "<br/>")
                            .replace("\n", "<br/>"), // preserve line breaks
                    Html.FROM_HTML_MODE_COMPACT)
                    .toString()
                    .replace('\uFFFC', ' ') // replace object replacement characters
                    .trim();
        }
        else{
            return Html.fromHtml(htmlString.replace("\r\n", "<br/>")
                    .replace("\n", "<br/>")
                    .replace("\u00A0", " ")) // replace non-breaking spaces
                    .toString()
                    .replaceAll("[^\\p{ASCII}]", "") // strip non-ASCII characters
                    .trim();
        }
    }

    /**
     * Picks the legacy parsing mode on N and later so output matches the single-argument call used
     * on older versions.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlModeLegacy(String html){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        else{
            return Html.fromHtml(html);
        }
    }

    /**
     * Same preparation as formatHtml but keeps the styling spans; empty input gives null here
     * instead of "".
     */
    @SuppressWarnings("deprecation")
    public static Spanned formatHtmlSpan(final String htmlString) {
        if (isEmpty(htmlString)) {
            return null;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString.replaceAll("<img .*?/>", " ") // Remove <img/> tags, otherwise they get replaced with a special character
                            .replace("\r\n", "<br/>")
                            .replace("\n", "<br/>"), // preserve line breaks
                    Html.FROM_HTML_MODE_COMPACT);
        }
        else{
            return Html.fromHtml(htmlString.replace("\r\n", "<br/>")
                    .replace("\n", "<br/>")
                    .replace("\u00A0", " ")); // replace non-breaking spaces
        }
    }

    /**
     * Removes the line breaks that formatHtml produced from <br/> and block elements, joining the
     * lines without a space.
     */
    public static String formatHtmlWithoutNewLine(String htmlString) {
        return formatHtml(htmlString).replace("\n", "");
    }

    /**
     * Copies the elements into a new array in list order.
     */
    public static String[] convertListToStringArray(List<String> list){
        String[] stringArray = new String[list.size()];
        for(int index = 0; index < list.size(); index++){
            stringArray[index] = list.get(index);
        }
        return stringArray;
    }

    /**
     * For two or more space-separated words, takes the first letter of each of the first two, e.g.
     * "Ada Lovelace" gives "AL"; a single word gives its first two characters, so "Madonna" gives
     * "Ma", and a name shorter than two characters gives "".
     */
    public static String getInitials(String name) {

        if (name == null || name.length() < 2) {
            return "";
        }

        // Splitting on runs of spaces means a leading space produces an empty first element, which
        // the empty checks then turn into no letter.
        String[] splitName = name.split(" +");

        if (splitName.length > 1) {
            return ((splitName[0].isEmpty() ? "" : splitName[0].charAt(0)) + "" + (splitName[1].isEmpty() ? "" : splitName[1].charAt(0)));
        }
        else {
            return name.substring(0, 2);
        }
    }

    /**
     * With last empty, returns the first two characters of first, e.g. "Jo" and "" gives "Jo";
     * otherwise one letter from each name.
     */
    public static String getInitials(String first, String last) {

        if (first == null || first.length() < 2) {
            return "";
        }

        if (last.isEmpty()) {
            return first.substring(0, 2);
        }
        else {
            return "" + first.charAt(0) + last.charAt(0);
        }
    }

    public static void print(String key, String value) {
        Log.i(key, value);
    }

    /**
     * Positions 1 to 3 map to 1, 4 to 6 map to 2, and 7 and above map to 3, while 0 and negative
     * positions fall to the default branch's else and get 1.
     */
    public static int getSpanSize(int position) {
        int spanSize=3;
        switch (position) {
            case 1:
            case 2:
            case 3:
                spanSize = 1;
                break;
            case 4:
            case 5:
            case 6:
                spanSize = 2;
                break;
            case 7:
            case 8:
            case 9:
                spanSize = 3;
                break;
            default:
                if (position > 9) {
                    spanSize=3;
                } else {
                    spanSize = 1;
                }
                break;
        }
        return spanSize;
    }

}
