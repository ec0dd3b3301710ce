/*
 * Plain holder for one team member's id, photo URL, name and subtitle.
 */
package com.FennoTro.FennoTro.feature.campaign.team

class TeamMemberContent(
    val id : Long,
    val photoUrl : String,
    val name : String,
    val subtitle : String,
)
