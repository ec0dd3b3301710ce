package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import kotlin.jvm.internal.Ref

class StoryDescriptionSetter(private val storyText : Ref.ObjectRef<String>):(FundModel) ->Unit{
    /**
     * Reads the ref's element at call time, so later changes are picked up.
     */
    override fun invoke(fund: FundModel) {
        fund.apply {
            fund_description= storyText.element

        }
    }
}
