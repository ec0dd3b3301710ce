/*
 * Chooses between loading only the team members and loading the full content.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

enum class LoadType {
    TEAM_MEMBER,
    FULL_CONTENT
}
