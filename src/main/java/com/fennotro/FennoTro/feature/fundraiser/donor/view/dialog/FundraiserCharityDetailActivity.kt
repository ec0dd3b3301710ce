/*
 * Shows one charity's details in a screen opened with the charity's fields as intent extras.
 * onCreate first runs getExtra, which rebuilds a CharityFeedCampaignModel from those extras, and
 * then runs setupView, which reads that model. setupView fills the header from the model and fills
 * three HTML text blocks from BylineHelper. Links tapped in the third block open in an in-app web
 * view.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.os.Bundle
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.handleUrlClicks
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCharityDetailBinding
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel

class FundraiserCharityDetailActivity : BaseActivity<ActivityFundraiserCharityDetailBinding>() {

    /**
     * Set only in getExtra, so getExtra must run before setupView reads it.
     */
    private lateinit var charity: CharityFeedCampaignModel
    /**
     * Defaults to true, and getExtra keeps true when the extra is absent.
     */
    private var isPersonalCharity = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtra()
        setupView()
    }

    private fun setupView() {
        postponeEnterTransition()
        vb {
            setupToolbar(appbar.toolbar)
            // Both title strings are empty, and the back button uses the TO_X animation.
            appbar.updateTitle("", "", FundraiserToolbar.AnimationButtonBack.TO_X)
            appbar.setBackClick {
                onBackPressed()
            }

            // Looks up the charity info by country and name. Its first, second and third values
            // fill the three text blocks below.
            val charityInfo = BylineHelper(this@FundraiserCharityDetailActivity).getCharityInfo(charity.country, charity.name)

            bylineCharityInto.setup(charity, isPersonalCharity)

            bylineCharityIntoBullet1.formatHtmlText(charityInfo.first)
            bylineCharityIntoBullet2.formatHtmlText(charityInfo.second)
            bylineCharityInto3.formatHtmlText(charityInfo.third)
            // The callback gets the tapped URL and opens it in a web view, using readMoreCharity's
            // context.
            bylineCharityInto3.handleUrlClicks {
                NavigationService.openWebviewWithUrl(readMoreCharity.context, it)
            }
        }
        // Turns off the action bar's own up arrow after setupToolbar, because the appbar's back
        // click already handles going back.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        startPostponedEnterTransition()
    }

    fun getExtra() {
        intent.extras?.run {
            // Any missing string extra becomes "", so the model never holds null strings.
            isPersonalCharity = getBoolean("IS_PERSONAL_CHARITY", true)
            val id = getString("CHARITY_ID", "")
            val npoId = getString("CHARITY_NPOID", "")
            val ein = getString("CHARITY_EIN", "")
            val name = getString("CHARITY_NAME", "")
            val city = getString("CHARITY_CITY", "")
            val state = getString("CHARITY_STATE", "")
            val country = getString("CHARITY_COUNTRY", "")
            val logoUrl = getString("CHARITY_LOGO_URL", "")
            charity = CharityFeedCampaignModel(
                id = id,
                npoId = npoId,
                ein = ein,
                name = name,
                city = city,
                state = state,
                country = country,
                logo = LogoFeedCampaignModel(0, logoUrl)
            )
        }
    }
}
