/*
 * Renders a byline for a group member: a title line in titleByline, up to two avatar images and an
 * optional verification badge. setup picks one layout from the member's type string. Each layout
 * builds the title from the organizer's name, adding teamCount for team types, and loads images
 * through setupImage. Some layouts then restyle the title with setTitleSpannedString or
 * setTitleCharitySpannedString, which read back titleByline's current text as the leading part. No
 * setup path hides nonprofitImageByline, so views shown by one setup call stay shown for the next.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.model.GroupMember
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class ClipsBylineComponent : ConstraintLayout {

    /**
     * CHARITY_CHECK_SIZE is in dp and is converted by getDp. The two offsets count back from the
     * end of the text, so offsets 2 and 1 on a five-character string cover only index 3.
     */
    companion object {
        const val CHARITY_CHECK_SIZE = 18
        const val CHARITY_CHECK_START_BOUNDS = 0
        const val CHARITY_CHECK_START_OFFSET = 2
        const val CHARITY_CHECK_END_OFFSET = 1
    }

    /**
     * All four views are lateinit and are bound right after inflation in each constructor; every
     * setup path reads them, so any new constructor must bind them too.
     */
    private lateinit var titleByline: MaterialTextView
    private lateinit var organizerImageByline: ShapeableImageView
    private lateinit var nonprofitImageByline: ShapeableImageView
    private lateinit var verificationBadge: MaterialTextView

    /**
     * Inflates the byline layout with this as its attached parent, then looks up the child views
     * from it.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.component_clips_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.tv_username)
        verificationBadge = findViewById(R.id.charity_verification_badge)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_clips_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.tv_username)
        verificationBadge = findViewById(R.id.charity_verification_badge)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.component_clips_byline, this, true)
        organizerImageByline = findViewById(R.id.byline_org_image)
        nonprofitImageByline = findViewById(R.id.byline_non_image)
        titleByline = findViewById(R.id.tv_username)
        verificationBadge = findViewById(R.id.charity_verification_badge)
    }
    
    /**
     * An unmatched type string changes nothing, and every branch returns untouched when organizer
     * is null.
     */
    fun setup(groupMember: GroupMember){
        when (groupMember.type) {
            "organizer_with_beneficiary" -> setupViewOrganizerWithBeneficiary(groupMember)
            "organizer_with_charity" -> setupViewOrganizerWithCharity(groupMember)
            "team" -> setupViewTeam(groupMember)
            "team_with_charity" -> setupViewTeamWithCharity(groupMember)
            "team_member_with_beneficiary" -> setupViewTeamWithBeneficiary(groupMember)
            "organizer" -> setupViewOrganizer(groupMember)
        }
    }

    /**
     * Sets only the name and the first avatar; the second image keeps whatever visibility an
     * earlier setup gave it.
     */
    private fun setupViewOrganizer(groupMember: GroupMember) {
        groupMember.organizer?.let { organizer ->
            titleByline.text = context.getString(
                R.string.full_name,
                organizer.first_name, organizer.last_name
            )
            setupImage(organizer.profile_url, organizerImageByline)
        }
    }

    private fun setupViewOrganizerWithBeneficiary(groupMember: GroupMember) {
        groupMember.organizer?.let { organizer ->
            titleByline.text = context.getString(
                R.string.full_name,
                organizer.first_name, organizer.last_name
            )
            setupImage(organizer.profile_url, organizerImageByline)

            // Must run after the plain name is assigned, because the name is read back from
            // titleByline and becomes the leading, unstyled part of the spanned title.
            groupMember.beneficiary?.let { beneficiary ->
                setTitleSpannedString(
                    titleByline.text.toString(), context.getString(
                        R.string.clips_byline_subtitle,
                        context.getString(
                            R.string.full_name,
                            beneficiary.firstName, beneficiary.lastLame
                        )
                    )
                )
            }
        }
    }

    /**
     * The title joins the organizer's full name with teamCount through one format string. The
     * second avatar shows the first team member.
     */
    private fun setupViewTeam(groupMember: GroupMember) {
        groupMember.organizer?.let { organizer ->
            titleByline.text = context.getString(
                R.string.clips_byline_team_title,
                context.getString(
                    R.string.full_name,
                    organizer.first_name, organizer.last_name
                ),
                groupMember.teamCount
            )
            setupImage(organizer.profile_url, organizerImageByline)

            // With no first team member the url is null, and setupImage shows the fallback avatar
            // drawable.
            setupImage(groupMember.firstTeamMember?.profile_url, nonprofitImageByline)
            nonprofitImageByline.show()
        }
    }

    private fun setupViewTeamWithBeneficiary(groupMember: GroupMember) {
        groupMember.organizer?.let { organizer ->
            titleByline.text = context.getString(
                R.string.clips_byline_team_title,
                context.getString(
                    R.string.full_name,
                    organizer.first_name, organizer.last_name
                ),
                groupMember.teamCount
            )
            setupImage(organizer.profile_url, organizerImageByline)
            setupImage(groupMember.firstTeamMember?.profile_url, nonprofitImageByline)
            nonprofitImageByline.show()

            // Same read-back of the team title as in the beneficiary layout, so the subtitle is
            // appended after the name and count.
            groupMember.beneficiary?.let { beneficiary ->
                setTitleSpannedString(
                    titleByline.text.toString(), context.getString(
                        R.string.clips_byline_subtitle,
                        context.getString(
                            R.string.full_name,
                            beneficiary.firstName, beneficiary.lastLame
                        )
                    )
                )
            }
        }
    }

    private fun setupViewOrganizerWithCharity(groupMember: GroupMember) {
        groupMember.organizer?.let { organizer ->
            titleByline.text = context.getString(
                R.string.full_name,
                organizer.first_name, organizer.last_name
            )

            setupImage(organizer.profile_url, organizerImageByline)

            // Without a charity the title stays plain and the badge logic never runs, so
            // verificationBadge keeps its previous visibility.
            groupMember.charity?.let { charity ->
                setTitleCharitySpannedString(
                    titleByline.text.toString(),
                    context.getString(R.string.clips_byline_subtitle, charity.name)
                )

                // A charity with no logo gives a null url, and setupImage falls back to the avatar
                // drawable.
                setupImage(charity.logo?.url, nonprofitImageByline)
                nonprofitImageByline.show()
            }

        }
    }

    private fun setupViewTeamWithCharity(groupMember: GroupMember) {
        groupMember.organizer?.let { organizer ->
            titleByline.text = context.getString(
                R.string.clips_byline_team_title,
                context.getString(
                    R.string.full_name,
                    organizer.first_name, organizer.last_name
                ),
                groupMember.teamCount
            )
            setupImage(organizer.profile_url, organizerImageByline)
            // The team member's photo is requested first. When a charity exists, its logo is then
            // loaded into the same view, and Glide replaces the earlier request for that view.
            setupImage(groupMember.firstTeamMember?.profile_url, nonprofitImageByline)
            nonprofitImageByline.show()
            groupMember.charity?.let { charity ->
                setTitleCharitySpannedString(
                    titleByline.text.toString(),
                    context.getString(R.string.clips_byline_subtitle, charity.name)
                )
                setupImage(charity.logo?.url, nonprofitImageByline)
            }
        }
    }

    /**
     * A null or empty url is swapped for the literal "error", so the error drawable shows in its
     * place. The placeholder covers the view while a load is pending, and the view is shown in
     * every case.
     */
    private fun setupImage(url: String?, view: ImageView) {
        Glide.with(this)
            .load(
                if (url != null && url.isNotEmpty()) url
                else "error"
            )
            .error(R.drawable.ic_avatar_byline)
            .placeholder(R.drawable.ic_avatar_byline)
            .into(view)
            .view.show()
    }

    /**
     * Returns true when the view has no layout yet or its last laid-out line has no ellipsized
     * characters. It returns false only when that last line was cut, for example 4 characters
     * ellipsized on line index 2 of a three-line layout.
     */
    private fun checkIfTextIsEllipsized(view: TextView): Boolean {
        val lines: Layout = view.layout ?: return true
        val linesNumber = lines.lineCount - 1
        val ellipsis = lines.getEllipsisCount(linesNumber)
        return ellipsis <= 0
    }
    
    //region Dynamic span
    private fun setTitleSpannedString(title: String, subtitle: String) {
        // The two trailing spaces are dropped by trim(), so trim().length minus the subtitle
        // length is the subtitle's start. For a 7-character title and a 7-character subtitle, the
        // length is 17, trim gives 15 and the span runs from 8 to 17. This assumes the title has
        // no leading whitespace and the subtitle none at its end.
        val spannable = SpannableString("$title $subtitle  ")
        val colorSpan = ForegroundColorSpan(context.getColor(R.color.gfm_neutral_gray_40))
        spannable.setSpan(
            colorSpan,
            spannable.trim().length - subtitle.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Covers the same range as the colour span, so the subtitle and the trailing spaces get
        // both the grey colour and the Widget_GFM text style.
        val textAppearance =
            TextAppearanceSpan(context, R.style.Widget_GFM)
        spannable.setSpan(
            textAppearance,
            spannable.trim().length - subtitle.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        titleByline.text = spannable
    }

    private fun setTitleCharitySpannedString(title: String, subtitle: String) {
        // Five trailing spaces instead of two leave room for the badge ImageSpan drawn inside
        // them. The start index is worked out exactly as in setTitleSpannedString.
        val spannable = SpannableString("$title $subtitle     ")
        val colorSpan = ForegroundColorSpan(context.getColor(R.color.gfm_neutral_gray_40))
        spannable.setSpan(
            colorSpan,
            spannable.trim().length - subtitle.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val textAppearance =
            TextAppearanceSpan(context, R.style.Widget_GFM)
        spannable.setSpan(
            textAppearance,
            spannable.trim().length - subtitle.length,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        titleByline.text = spannable

        // The check reads titleByline.layout straight after the text is set, so it reflects the
        // last finished layout pass. A view that has never been laid out has no layout and takes
        // the inline branch below.
        if (!checkIfTextIsEllipsized(titleByline)) { //Show badge in its own view next to the title
            // Five spaces with the span at length-2 to length-1 put the badge on index 3, the same
            // place it would take at the end of the title.
            val icon = SpannableString("     ")
            ContextCompat.getDrawable(context, R.drawable.ic_verification_badge)?.let { drawable ->
                drawable.setBounds(
                    CHARITY_CHECK_START_BOUNDS,
                    CHARITY_CHECK_START_BOUNDS,
                    CHARITY_CHECK_SIZE.getDp(),
                    CHARITY_CHECK_SIZE.getDp()
                )
                // drawable.setBounds above gives the ImageSpan its 18dp square size, since the
                // span draws using the drawable's bounds.
                icon.setSpan(
                    ImageSpan(drawable),
                    icon.length - CHARITY_CHECK_START_OFFSET,
                    icon.length - CHARITY_CHECK_END_OFFSET,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                verificationBadge.text = icon
                verificationBadge.show()
            }
        } else { //Add badge to the end of the title text
            ContextCompat.getDrawable(context, R.drawable.ic_verification_badge)?.let { drawable ->
                drawable.setBounds(
                    CHARITY_CHECK_START_BOUNDS,
                    CHARITY_CHECK_START_BOUNDS,
                    CHARITY_CHECK_SIZE.getDp(),
                    CHARITY_CHECK_SIZE.getDp()
                )
                // For a title string of length L, the badge covers index L-2, leaving three spaces
                // of gap before it and one after.
                spannable.setSpan(
                    ImageSpan(drawable),
                    spannable.length - CHARITY_CHECK_START_OFFSET,
                    spannable.length - CHARITY_CHECK_END_OFFSET,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The span is added after the first assignment, so the text is set again for the
                // view to show the badge, and the separate badge view is hidden.
                titleByline.text = spannable
                verificationBadge.hide()
            }
        }
    }
    //endregion

}
