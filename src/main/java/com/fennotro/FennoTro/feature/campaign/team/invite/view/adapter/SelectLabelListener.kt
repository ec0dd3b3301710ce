package com.FennoTro.FennoTro.feature.campaign.team.invite.view.adapter

import com.FennoTro.FennoTro.model.InviteMember

/**
 * Callback the invite adapter uses to report a toggled contact.
 */
interface SelectLabelListener{
    fun contactSelected(position: Int, invite: InviteMember)
}
