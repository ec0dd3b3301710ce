/*
 * Defines the team operations the screens call: reading device contacts, fetching and changing
 * team members and invitations for a fund, and checking the current user's team permissions.
 * Network operations report back only through the callback interfaces declared in TeamsService.
 * Those interfaces make callers depend on that class even when they code against this interface.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service;

import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;
import com.FennoTro.gfmapi.model.teams.Invitations;

import java.util.List;

public interface ITeamsService {
    /**
     * Must be called before any network method, because TeamsService returns without calling back
     * when no token is set.
     */
    void setToken(String token);
    List<WrappedTeamContactModel> get();
    void getTeamMembers(String fundId, final TeamsService.IOnTeamMembersReceived onTeamMembersReceived);
    void getTeamInvitations(String fundId, final TeamsService.IOnTeamInvitationsReceived onTeamInvitationsReceived);
    void createInvite(String fundId, Invitations invitations,  final TeamsService.IOnTeamCreated onTeamCreated);
    void resendInvite(String fundId, long inviteId, final TeamsService.IOnTeamActionDone onTeamActionDone);
    void cancelInvite(String fundId, long inviteId, final TeamsService.IOnTeamActionDone onTeamActionDone);
    void deleteTeamMember(String fundId, long inviteId, final TeamsService.IOnTeamActionDone onTeamActionDone);


    /**
     * These three checks read stored permissions for the primary fund and make no network request.
     */
    boolean canDeleteInvite();
    boolean canDeleteTeamMember();
    boolean canInviteTeamMember();
}
