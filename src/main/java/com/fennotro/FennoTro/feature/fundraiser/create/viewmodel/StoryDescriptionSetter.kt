package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel

class StoryDescriptionSetter(private val storyText : String?):(FundModel) ->Unit{
    /**
     * Sets the story text that was given when this setter was made.
     */
    override fun invoke(fund: FundModel) {
        fund.apply {
            fund_description= storyText

        }
    }
}
