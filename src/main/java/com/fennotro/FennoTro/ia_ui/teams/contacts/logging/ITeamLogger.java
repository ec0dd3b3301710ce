/*
 * Declares the analytics events for the team screens: the team picker, team naming, adding,
 * inviting and removing members, resending and cancelling invites, messaging, team feeds and
 * whether teams are on. Methods without arguments record only that the event happened. The others
 * also pass one detail, such as a count, a name, a screen name or a flag.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.logging;

public interface ITeamLogger {
    //logTeamPickerImpression
    void logTeamPickerImpression(int total_filter_count);

    void logTeamMemberDeleted();

    //logTeamName
    void logTeamName(String teamName);

    //logAddMemberClicked
    void logAddMemberClicked();

    //logMessageTeamClicked
    void logMessageTeamClicked();

    void logDirectMessageTeamMemberClicked();

    //logteamMembersInvited
    void logteamMembersInvited(String members);

    //logResendInviteClicked
    void logResendInviteClicked();

    //logCancelInviteClicked
    void logCancelInviteClicked();

    //logTeamDeleted
    void logTeamDeleted();

    //logNativeTeamFeedImpression
    void logNativeTeamFeedImpression(int natureImagesSize);

    void logNativeCampaignTeamFeedClicked();

    //logTeamFeedImpression
    void logTeamFeedImpression(int totalPagesLoaded,int postCount);

    //logTeamCreated
    void logTeamCreated();

    //logAreTeamsOn
    void logAreTeamsOn(boolean areTeamsOn);

    //logWithOrWithoutTeam
    void logWithOrWithoutTeam(String screenName);

}
