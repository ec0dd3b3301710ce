/*
 * Fills a clickable prompt card with a logo image, an uppercase headline picked at random and a
 * share message. setup() looks up the child views, attaches the click callback and then picks one
 * of three states. With donations it shows a thank-you state; otherwise it prompts for the share
 * channel other than the last one used. Each state picks its headline from three string resources,
 * so repeated setup calls can show different text.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.data.database.realms.LastShareChannel
import com.google.android.material.textview.MaterialTextView
import kotlin.random.Random

class ManageViewStateComponent : ConstraintLayout {
    /**
     * These views stay null until setup() runs initViews(), and every use goes through ?. so that
     * a missing view is skipped.
     */
    private var manageViewStateLayout: ConstraintLayout? = null
    private var logos: ImageView? = null
    private var randomText: MaterialTextView? = null
    private var shareText: MaterialTextView? = null
    private var arrow: ImageView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private fun initViews(
    ) {
        this.manageViewStateLayout =
            findViewById(R.id.manage_view_state_layout)
        this.logos = findViewById(R.id.logos)
        this.randomText = findViewById(R.id.random_text)
        this.shareText = findViewById(R.id.share_text)
        this.arrow = findViewById(R.id.arrow)
    }

    /**
     * Call this only once the children are in the hierarchy, since the lookups happen here and not
     * in the constructors. Calling it again rebinds the click listener and picks the text again.
     */
    fun setup(
        lastShareChannel: String,
        donationsCount: Int = 0,
        onClick: () -> Unit
    ) {
        initViews()
        manageViewStateLayout?.setOnClickListener { onClick() }
        // Any positive count wins over the share channel: donationsCount = 3 shows the social
        // logos and thank_new_donors formatted with 3, whatever lastShareChannel holds.
        if (donationsCount > 0) {
            logos?.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.social_logos
                )
            )
            val loremIpsumList = listOf(
                context.getString(R.string.show_your_gratitude),
                context.getString(R.string.give_gratitude),
                context.getString(R.string.your_next_step)
            )

            randomText?.text = getRandomElementFromList(loremIpsumList).uppercase()
            shareText?.text =
                context.getString(R.string.thank_new_donors, donationsCount)
        } else {
            // Suggests the other channel: a last share on social media leads to the direct-message
            // prompt, and any other value leads to the social media prompt.
            if (lastShareChannel == LastShareChannel.SocialMedia.shareChannel) promptDirectMessageState()
            else promptSocialMediaState()
        }
    }

    private fun promptDirectMessageState() {
        logos?.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.direct_message_logos
            )
        )
        val loremIpsumList = listOf(
            context.getString(R.string.create_momentum),
            context.getString(R.string.ask_a_familiar_face),
            context.getString(R.string.get_the_word_out)
        )
        randomText?.text = getRandomElementFromList(loremIpsumList).uppercase()
        shareText?.text =
            context.getString(R.string.share_with_friends)
    }

    private fun promptSocialMediaState() {
        logos?.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.social_logos
            )
        )
        val loremIpsumList = listOf(
            context.getString(R.string.reach_new_donors),
            context.getString(R.string.find_more_help),
            context.getString(R.string.boost_momentum)
        )
        randomText?.text = getRandomElementFromList(loremIpsumList).uppercase()
        shareText?.text =
            context.getString(R.string.share_on_social_media)
    }

    /**
     * Random.nextInt(size) returns a value from 0 up to size minus one, so with the three-item
     * lists here the index is 0, 1 or 2. An empty list would make nextInt throw.
     */
    private fun getRandomElementFromList(list: List<CharSequence>): String {
        return list[Random.nextInt(list.size)].toString()
    }
}
