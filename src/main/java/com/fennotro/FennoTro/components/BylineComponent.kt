/*
 * A ConstraintLayout that inflates one byline layout and fills its title, subtitle, extra text,
 * two avatar images and an email icon from whichever model the caller passes. Callers choose an
 * overloaded setup: the GroupMember overload dispatches on a type string to private builders, and
 * the others read team member, beneficiary or charity models directly. Every path loads images
 * through setupImage, and charity paths can append a check-circle icon through the companion
 * helper. The view keeps no state beyond its child references, so each setup call overwrites only
 * the views it touches and leaves the rest as an earlier call set them.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.getCurrencyWithoutDecimal
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.BylineHelper
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import java.text.NumberFormat

import timber.log.Timber

class BylineComponent : ConstraintLayout {
    /**
     * These child references are lateinit and get assigned in every constructor right after
     * inflation. Reading one before inflation would throw.
     */
    private lateinit var organizerImageByline: ShapeableImageView
    private lateinit var nonprofitImageByline: ShapeableImageView
    private lateinit var titleByline: MaterialTextView
    private lateinit var subtitleByline: MaterialTextView
    private lateinit var moreTextByline: MaterialTextView
    private lateinit var sendEmailByline: ImageView

    /**
     * All four constructors repeat the same inflate-then-find sequence. A change to the layout or
     * its ids has to be made in each of them. Inflating with attachToRoot true is what lets
     * findViewById on this view find the children.
     */
    constructor (context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.component_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.byline_title)
        subtitleByline = findViewById(R.id.byline_subtitle)
        moreTextByline = findViewById(R.id.byline_more_text)
        sendEmailByline = findViewById(R.id.byline_send_email)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.byline_title)
        subtitleByline = findViewById(R.id.byline_subtitle)
        moreTextByline = findViewById(R.id.byline_more_text)
        sendEmailByline = findViewById(R.id.byline_send_email)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.component_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.byline_title)
        subtitleByline = findViewById(R.id.byline_subtitle)
        moreTextByline = findViewById(R.id.byline_more_text)
        sendEmailByline = findViewById(R.id.byline_send_email)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.component_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.byline_title)
        subtitleByline = findViewById(R.id.byline_subtitle)
        moreTextByline = findViewById(R.id.byline_more_text)
        sendEmailByline = findViewById(R.id.byline_send_email)
    }

    /**
     * A type string that matches no branch changes nothing. None of these paths hides
     * nonprofitImageByline, so a view that is reused keeps it visible from an earlier call.
     */
    fun setup(groupMember: GroupMember) {
        when (groupMember.type) {
            "organizer" -> {
                setupViewOrganizer(groupMember)
            }
            "team_with_charity" -> {
                setupViewTeamWithCharity(groupMember)
            }
            "organizer_with_beneficiary" -> {
                setupViewOrganizerWithBeneficiary(groupMember)
            }
            "organizer_with_charity" -> {
                setupViewOrganizerWithCharity(groupMember)
            }
            "team" -> {
                setupViewTeam(groupMember)
            }
            "team_member_with_beneficiary" -> {
                setupViewTeamWithBeneficiary(groupMember)
            }
        }
    }

    /**
     * This overload sets only the name, the organizer label and the avatar. It leaves the email
     * icon and the extra text as they were.
     */
    fun setup(t: TeamMembersModel) {
        titleByline.formatHtmlText("${t.first_name} ${t.last_name}")
        subtitleByline.text = context.getText(R.string.team_member_organizer_title)
        setupImage(t.profile_url, organizerImageByline)
    }

    /**
     * The email icon and its callback appear only for status 2. Any other status hides the icon
     * and uses the plain team member label.
     */
    fun setup(t: TeamMembersModel, numberFormat: NumberFormat, address: String, onClick: (TeamMembersModel) -> Unit) {
        // image
        setupImage(t.profile_url, organizerImageByline)

        // title
        titleByline.formatHtmlText("${t.first_name} ${t.last_name}")

        // subtitle
        val title: CharSequence = if (t.status == 2) {
            // The click listener captures this model, so onClick receives the member that was
            // bound most recently.
            sendEmailByline.show()
            sendEmailByline.setOnClickListener { onClick(t) }
            // A non-empty address is merged with the organizer label through the location format
            // string. An empty address gives the bare label.
            if (address.isNotEmpty()) {
                String.format(
                    titleByline.context.getString(R.string.byline_organizer_with_location),
                    titleByline.context.getString(R.string.team_member_organizer_title),
                    address
                )
            } else {
                titleByline.context.getString(R.string.team_member_organizer_title)
            }
        } else {
            sendEmailByline.hide()
            titleByline.context.getText(R.string.team_member_title)
        }
        subtitleByline.formatHtmlText(title)

        // fundraised
        if (t.amount_raised > 0) {
            // This text is shown only for an amount above zero. For example, amount_raised 0 hides
            // the line entirely instead of showing a zero total.
            val raised = String.format(
                context.getString(R.string.byline_team_member_raised),
                numberFormat.getCurrencyWithoutDecimal(t.amount_raised),
                t.number_of_donations_attributed
            )
            moreTextByline.text = raised
            moreTextByline.show()
        } else {
            moreTextByline.hide()
        }
    }

    /**
     * The subtitle is filled in first and then hidden when the campaign has a team.
     */
    fun setup (bene: BeneficiaryFeedCampaignModel, hasTeam: Boolean) {
        titleByline.formatHtmlText("${bene.firstName} ${bene.lastLame}")
        subtitleByline.text = context.getText(R.string.team_member_beneficiary_title)

        if (hasTeam) subtitleByline.hide() else subtitleByline.show()
        // An empty URL makes setupImage substitute its fallback string, so the avatar drawable is
        // shown.
        setupImage("", organizerImageByline)
    }

    fun setup (c: CharityFeedCampaignModel, onClick: (CharityFeedCampaignModel, Boolean) -> Unit, isPersonalCharity: Boolean) {
        // The location format string gets a trailing period, and it is filled with the beneficiary
        // label and the registered-nonprofit label, not with an actual place.
        val title: String = String.format(titleByline.context.getString(R.string.byline_organizer_with_location) + ".",
            titleByline.context.getString(R.string.team_member_beneficiary_title),
            titleByline.context.getString(R.string.byline_registered_nonprofit_label))
        titleByline.formatHtmlText(c.name)

        // For a non-personal charity, the current title is re-read as a plain String before the
        // icon is appended. toString returns characters only, so any spans it held are not carried
        // over.
        if (!isPersonalCharity) {
            titleByline.text = setCharityVerificationIcon(titleByline.context, titleByline.text.toString())
            // Right padding of 18dp is the same number as ICON_SIZE.
            titleByline.setPadding(0,0,18.getDp(),0)
        }

        subtitleByline.text = title
        // The extra text is the country-specific blurb followed by a learn-more link that calls
        // onClick.
        moreTextByline.text = getSpannedString(
            c,
            BylineHelper(moreTextByline.context).getCharityLabelBlurb(c.country),
            moreTextByline.context.getString(R.string.profile_account_mfa_phone_verification_description_learn_more),
            isPersonalCharity,
            onClick
        )
        moreTextByline.show()
        // LinkMovementMethod is required for the ClickableSpan in moreTextByline to receive taps.
        moreTextByline.movementMethod = LinkMovementMethod.getInstance()

        setupImage(c.logo?.url, organizerImageByline)
    }

    fun setup (c: CharityFeedCampaignModel, isPersonalCharity: Boolean) {
        titleByline.formatHtmlText(c.name)

        if (!isPersonalCharity) {
            // The title is limited to MAX_LINES_TITLE only for non-personal charities. The
            // personal path leaves maxLines untouched.
            titleByline.maxLines = MAX_LINES_TITLE
            titleByline.text = setCharityVerificationIcon(titleByline.context, titleByline.text.toString())
            titleByline.setPadding(0,0,18.getDp(),0)
        }

        // The subtitle format receives three arguments: the nonprofit label, the city and state
        // joined with a comma, and the ein.
        subtitleByline.text = String.format(
            context.getString(R.string.byline_charity_learn_more_info),
            context.getString(R.string.byline_registered_nonprofit_label),
            c.city + ", " + c.state,
            c.ein
        )
        subtitleByline.movementMethod = LinkMovementMethod.getInstance()
        setupImage(c.logo?.url, organizerImageByline)
    }

    /**
     * With a null organizer, this method, like each builder below, leaves every view unchanged.
     */
    private fun setupViewOrganizer(m: GroupMember) {
        m.organizer?.let {
            titleByline.formatHtmlText("${it.first_name} ${it.last_name}")
            subtitleByline.text = context.getText(R.string.team_member_organizer_title)
            setupImage(it.profile_url, organizerImageByline)
        }
    }

    /**
     * The organizer label is written first. If a beneficiary exists, it is then replaced with the
     * funding text naming that beneficiary.
     */
    private fun setupViewOrganizerWithBeneficiary(m: GroupMember) {
        m.organizer?.let {
            titleByline.formatHtmlText("${it.first_name} ${it.last_name}")
            subtitleByline.text = context.getText(R.string.team_member_organizer_title)
            setupImage(it.profile_url, organizerImageByline)

            m.beneficiary?.let { bene ->
                subtitleByline.formatHtmlText(String.format(context.getText(R.string.byline_organizer_funding).toString(),"${bene.firstName} ${bene.lastLame}"))
            }
        }
    }

    /**
     * When a charity is present, the subtitle becomes the funding text, gets the verification icon
     * unless the charity is personal, and the charity logo goes into the second image.
     */
    private fun setupViewOrganizerWithCharity(m: GroupMember) {
        m.organizer?.let {
            titleByline.formatHtmlText("${it.first_name} ${it.last_name}")
            subtitleByline.text = context.getText(R.string.team_member_organizer_title)
            setupImage(it.profile_url, organizerImageByline)

            m.charity?.let { charity ->
                subtitleByline.formatHtmlText(String.format(context.getString(R.string.byline_organizer_funding),charity.name))
                if (!m.isPersonalCharity) {
                    subtitleByline.text = setCharityVerificationIcon(context, subtitleByline.text.toString())
                    subtitleByline.setPadding(0,0,18.getDp(),0)
                }
                setupImage(charity.logo?.url, nonprofitImageByline)
                nonprofitImageByline.show()
            }
        }
    }

    /**
     * The second image shows the first team member. The subtitle uses the singular or plural
     * pattern chosen from teamCount, and is filled with the organizer's name and the count.
     */
    private fun setupViewTeam(m: GroupMember) {
        m.organizer?.let {
            titleByline.text = context.getText(R.string.byline_team_fundraiser_label)
            setupImage(it.profile_url, organizerImageByline)

            setupImage(m.firstTeamMember?.profile_url, nonprofitImageByline)
            nonprofitImageByline.show()
            subtitleByline.formatHtmlText(String.format(getTeamLabelString(context, m.teamCount), "${it.first_name} ${it.last_name}", m.teamCount.toString()))
        }
    }

    /**
     * The subtitle is set only when a beneficiary exists. Otherwise it keeps whatever text it had
     * before.
     */
    private fun setupViewTeamWithBeneficiary(m: GroupMember) {
        m.organizer?.let {
            titleByline.text = context.getText(R.string.byline_team_fundraiser_label)
            setupImage(it.profile_url, organizerImageByline)

            setupImage(m.firstTeamMember?.profile_url, nonprofitImageByline)
            nonprofitImageByline.show()

            m.beneficiary?.let { bene ->
                subtitleByline.formatHtmlText(
                    String.format(getTeamWithLabelString(context, m.teamCount), "${it.first_name} ${it.last_name}", m.teamCount.toString(), "${bene.firstName} ${bene.lastLame}")
                )
            }
        }
    }

    /**
     * The second image is first requested for the first team member. When a charity exists, a
     * second request loads the charity logo into the same view, and that later request replaces
     * the first one.
     */
    private fun setupViewTeamWithCharity(m: GroupMember) {
        m.organizer?.let {
            titleByline.text = context.getText(R.string.byline_team_fundraiser_label)
            setupImage(it.profile_url, organizerImageByline)

            setupImage(m.firstTeamMember?.profile_url, nonprofitImageByline)
            nonprofitImageByline.show()

            m.charity?.let { charity ->
                subtitleByline.formatHtmlText(
                    String.format(getTeamWithLabelString(context, m.teamCount), "${it.first_name} ${it.last_name}", m.teamCount.toString(), charity.name)
                )
                setupImage(charity.logo?.url, nonprofitImageByline)
            }
        }
    }

    /**
     * A null or empty URL is swapped for a non-URL string so that Glide still runs a request
     * against the view. The avatar drawable serves as both the placeholder and the error image.
     */
    private fun setupImage(url: String?, view: ImageView) {
        Glide.with(this)
            .load(if (url != null && url.isNotEmpty()) url else "error")
            .error(R.drawable.ic_avatar_byline)
            .placeholder(R.drawable.ic_avatar_byline)
            .into(view)
    }

    /**
     * Counts above TEAM_SIZE_MIN pick the plural pattern. For example, teamCount 3 is plural,
     * while 2 or fewer is singular.
     */
    private fun getTeamLabelString(context: Context, size: Int): String {
        return if (size > TEAM_SIZE_MIN) context.getString(R.string.byline_team_fundraiser_plural) else context.getString(
            R.string.byline_team_fundraiser
        )
    }

    /**
     * This uses the same threshold as getTeamLabelString, but applied to the funding patterns.
     */
    private fun getTeamWithLabelString(context: Context, size: Int): String {
        return if (size > TEAM_SIZE_MIN) context.getString(R.string.byline_team_fundraiser_funding_plural) else context.getString(
            R.string.byline_team_fundraiser_funding
        )
    }

    /**
     * The two strings are joined with one space, and the spans cover only the second part. For
     * example, first "abc" and second "Learn" give length 9, start 4, and spans over 4..9.
     * Clicking that part calls onClick with this charity and the personal flag.
     */
    fun getSpannedString(
        c: CharityFeedCampaignModel,
        first: String,
        second: String,
        isPersonalCharity: Boolean,
        onClick: (CharityFeedCampaignModel, Boolean) -> Unit
    ): Spannable {
        val sb: Spannable = SpannableString(first.plus(" ").plus(second))
        val start: Int = sb.length - second.length

        val click = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick.invoke(c, isPersonalCharity)
            }

            // This override does not call super, so the default link color and underline are not
            // applied. The green color and bold spans below set the look instead.
            override fun updateDrawState(ds: TextPaint) {
                Timber.d("updateDrawState")
            }
        }

        sb.setSpan(
            ForegroundColorSpan(context.getColor(R.color.gfm_green_dark)),
            start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(click, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return sb
    }

    companion object {
        /**
         * The icon width and height are in dp, converted with getDp before use.
         */
        const val ICON_SIZE = 18
        const val MAX_LINES_TITLE = 2
        const val TEAM_SIZE_MIN = 2

        /**
         * The text is padded with three spaces, and the image span covers the second-to-last
         * character. For example, "Aid" becomes "Aid   " (length 6), and the icon replaces index
         * 4, leaving one space on each side of it. If the drawable is null, the text is returned
         * with plain spaces.
         */
        private fun setCharityVerificationIcon(context: Context, text: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder("$text   ")
            ContextCompat.getDrawable(context, R.drawable.ic_check_circle)?.let {
                it.setBounds(
                    0,
                    0,
                    ICON_SIZE.getDp(),
                    ICON_SIZE.getDp()
                ) // Set bounds width & height
                val leadingImageSpan = ImageSpan(it)
                builder.setSpan(
                    leadingImageSpan,
                    builder.length - 2,
                    builder.length - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }
    }
}
