/*
 * Declares two methods that fill circular image views with avatars, one from donations and one
 * from team members, each reporting success as a Boolean.
 */
package com.FennoTro.FennoTro.services.image_control

import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.google.android.material.imageview.ShapeableImageView

interface IFaceBuilder {
    fun displayAndAnimateImages(
        circularImages: List<ShapeableImageView>,
        donationModel: List<DonationModel>
    ): Boolean

    //for displaying teams
    fun displayAndAnimateImagesForTeams(
        circularImages: List<ShapeableImageView>,
        teamMembersModel: List<TeamMembersModel>
    ): Boolean
}
