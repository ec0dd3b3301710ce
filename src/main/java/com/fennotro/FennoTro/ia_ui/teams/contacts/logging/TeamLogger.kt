/*
 * Turns team-screen actions into analytics events. Each method either sends a bare event name
 * through BaseLogger.event or builds a LinkedHashMap of metadata and sends it with
 * BaseLogger.eventWithMeta. No method changes the class's state, so the calls can come in any
 * order. The class is open, so a subclass can override single events.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.logging

import android.content.Context
import com.FennoTro.logging.BaseLogger

open class TeamLogger(val context: Context, val logger: BaseLogger) : ITeamLogger {

    override fun logAreTeamsOn(areTeamsOn: Boolean) {
        // LinkedHashMap keeps keys in insertion order, so the metadata reaches the logger in the
        // order the keys are put.
        val map = LinkedHashMap<String, Any>()
        map["are_teams_on"] = areTeamsOn
        logger.eventWithMeta("are_teams_enabled", map)
    }

    override fun logWithOrWithoutTeam(withOrWithoutTeam: String) {
        val map = LinkedHashMap<String, Any>()
        map["with_or_without_team"] = withOrWithoutTeam
        logger.eventWithMeta("team_with_or_without", map)
    }

    override fun logTeamName(teamName: String?) {
        val map = LinkedHashMap<String, Any>()
        // A null name leaves the map empty, but the team_name event is still sent.
        if (teamName != null) map["team_name"] = teamName
        logger.eventWithMeta("team_name", map)
    }

    override fun logteamMembersInvited(referred_from: String?) {
        val meta = LinkedHashMap<String, Any>()
        if (referred_from != null) meta["referred_from"] = referred_from
        // Unlike the other metadata events, this call passes a second, empty map to eventWithMeta
        // as a third argument.
        logger.eventWithMeta("team_members_invited", meta, LinkedHashMap<String, Any>())
    }

    override fun logTeamFeedImpression(memberCount: Int, invitedCount: Int) {
        val map = LinkedHashMap<String, Any>()
        map["member_count"] = memberCount
        // Both counts go into one event with member_count first; for example, 3 members and 2
        // invites give {member_count=3, invited_count=2}.
        map["invited_count"] = invitedCount
        logger.eventWithMeta("team_feed_impression", map)
    }

    override fun logTeamPickerImpression(totalContactCount: Int) {
        val map = LinkedHashMap<String, Any>()
        map["total_contact_count"] = totalContactCount
        logger.eventWithMeta("team_picker_impression", map)
    }

    override fun logAddMemberClicked() {
        // Click events carry no metadata, so only the event name reaches the logger.
        logger.event("add_member_cliked")
    }

    override fun logMessageTeamClicked() {
        logger.event("message_team_clicked")
    }

    override fun logResendInviteClicked() {
        logger.event("resend_invite_clicked")
    }

    override fun logCancelInviteClicked() {
        logger.event("cancel_invite_clicked")
    }

    override fun logDirectMessageTeamMemberClicked() {
        logger.event("direct_message_team_member")
    }

    override fun logTeamMemberDeleted() {
        logger.event("delete_team_member_clicked")
    }

    override fun logTeamDeleted() {
        logger.event("team_deleted")
    }

    override fun logTeamCreated() {
        logger.event("team_created")
    }

    override fun logNativeCampaignTeamFeedClicked() {
        logger.event("native_campaign_team_clicked")
    }

    override fun logNativeTeamFeedImpression(totalTeamMemberCount: Int) {
        val map = LinkedHashMap<String, Any>()
        map["total_team_member_count"] = totalTeamMemberCount
        logger.eventWithMeta("native_campaign_team_member_feed_impression", map)
    }
}
