/*
 * Plain holder, not stored in Realm, that combines a TeamMembersModel, a TeamInvitationsModel and
 * a membership flag.
 */
package com.FennoTro.data.database.realms.teams;

import java.util.Objects;

public class TeamFeed {

    private boolean isMember;

    private TeamMembersModel teamMembersModel;

    private TeamInvitationsModel teamInvitationsModel;

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public TeamMembersModel getTeamMembersModel() {
        return teamMembersModel;
    }

    public void setTeamMembersModel(TeamMembersModel teamMembersModel) {
        this.teamMembersModel = teamMembersModel;
    }

    public TeamInvitationsModel getTeamInvitationsModel() {
        return teamInvitationsModel;
    }

    public void setTeamInvitationsModel(TeamInvitationsModel teamInvitationsModel) {
        this.teamInvitationsModel = teamInvitationsModel;
    }

    /**
     * Equality uses only the two models, compared null-safely through their own equals, so feeds
     * that differ only in isMember count as equal; hashCode hashes the same two fields to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a TeamFeed.
        if (o == null || getClass() != o.getClass()) return false;
        TeamFeed teamFeed = (TeamFeed) o;
        return Objects.equals(teamMembersModel, teamFeed.teamMembersModel) && (Objects.equals(teamInvitationsModel, teamFeed.teamInvitationsModel));
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamMembersModel, teamInvitationsModel);
    }
}
