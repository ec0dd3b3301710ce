/*
 * Page view contract that sets up its UI from the user's three roles.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import com.FennoTro.mvp.IView

interface ICampaignPageView : IView {
    fun setupUI(isCo: Boolean, isBene: Boolean, isTeamMember: Boolean)
}
