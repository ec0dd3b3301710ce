/*
 * Maps a two-letter country code to localized texts that a charity byline shows: a short label
 * blurb and three learn-more lines. Both methods read string resources through the held Context.
 * Matching is exact, so lowercase or unlisted codes get empty strings rather than an error.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.content.Context
import com.FennoTro.FennoTro.R
import kotlin.Triple

class BylineHelper(val context: Context) {
    /**
     * Only GB, US, AU and CA have a blurb. Any other code, including IE, which getCharityInfo does
     * handle, yields an empty string, so callers should treat an empty result as meaning there is
     * no blurb.
     */
    fun getCharityLabelBlurb(country: String): String =
        when (country) {
            "GB" -> context.getString(R.string.byline_nonprofit_blurb_grb_label)
            "US" -> context.getString(R.string.byline_nonprofit_blurb_usa_label)
            "AU" -> context.getString(R.string.byline_nonprofit_blurb_aus_label)
            "CA" -> context.getString(R.string.byline_nonprofit_blurb_cad_label)
            else -> ""
        }

    /**
     * Returns the first, second and third learn-more lines, in that order. For example,
     * getCharityInfo("US", n) formats n into the second line. For IE, GB, CA and AU, name is
     * unused and the second line is the plain resource text.
     */
    fun getCharityInfo(country: String, name: String): Triple<String, String, String> =
        when (country) {
            "US" ->
                Triple(
                    context.getString(R.string.byline_learn_more_detail_point_1_usa_label),
                    String.format(
                        context.getString(R.string.byline_learn_more_detail_point_2_usa_label),
                        name
                    ),
                    String.format(
                        context.getString(R.string.byline_learn_more_detail_started_usa_label),
                        "https://www.paypal.com/us/webapps/mpp/givingfund/policies"
                    )
                )
            "IE" ->
                Triple(
                    context.getString(R.string.byline_learn_more_detail_point_1_ie_label),
                    context.getString(R.string.byline_learn_more_detail_point_2_ie_label),
                    String.format(
                        context.getString(R.string.byline_learn_more_detail_started_ie_label),
                        "https://www.paypal.com/ie/webapps/mpp/givingfund/policies"
                    )
                )
            "GB" ->
                Triple(
                    context.getString(R.string.byline_learn_more_detail_point_1_grb_label),
                    context.getString(R.string.byline_learn_more_detail_point_2_grb_label),
                    String.format(
                        context.getString(R.string.byline_learn_more_detail_started_grb_label),
                        "https://www.paypal.com/uk/webapps/mpp/givingfund/policies"
                    )
                )
            "CA" ->
                Triple(
                    context.getString(R.string.byline_learn_more_detail_point_1_cad_label),
                    context.getString(R.string.byline_learn_more_detail_point_2_cad_label),
                    String.format(
                        context.getString(R.string.byline_learn_more_detail_started_cad_label),
                        "https://www.paypal.com/ca/webapps/mpp/givingfund/policies"
                    )
                )
            "AU" ->
                Triple(
                    context.getString(R.string.byline_learn_more_detail_point_1_aus_label),
                    context.getString(R.string.byline_learn_more_detail_point_2_aus_label),
                    String.format(
                        context.getString(R.string.byline_learn_more_detail_started_aus_label),
                        "https://www.paypal.com/au/webapps/mpp/givingfund/policies"
                    )
                )
            else -> Triple("", "", "")
        }
}
