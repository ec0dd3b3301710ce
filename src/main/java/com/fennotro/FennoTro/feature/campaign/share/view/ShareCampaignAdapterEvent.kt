/*
 * Callbacks for a listener: one reports a chosen share network along with a message callback, and
 * the other signals that loading has finished.
 */
package com.FennoTro.FennoTro.feature.campaign.share.view

import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork

interface ShareCampaignAdapterEvent {
    fun onShareOptionClicked(enabledShareNetwork: EnabledShareNetwork, messageShared: CallbackMessageShared)

    fun onFinishLoad()
}
