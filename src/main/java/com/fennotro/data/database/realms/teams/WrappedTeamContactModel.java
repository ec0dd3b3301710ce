/*
 * Wraps one of several team-related sources (a member, an invitation, a client contact or a custom
 * entry) behind the IWrappedTeamMember interface, together with a status and a selection flag.
 * Callers set whichever source applies. The wrapped getters then check the sources in a fixed
 * order, client contact first and then invitation, and take their value from the first non-null
 * source they reach. When they find nothing they fall back to an empty string or zero.
 */
package com.FennoTro.data.database.realms.teams;

import java.io.Serializable;

public class WrappedTeamContactModel implements Serializable, IWrappedTeamMember {
    /**
     * Values meant for the status field; the class itself never sets status or checks it against
     * these constants.
     */
    public static final int TEAM_MEMBER = 0;
    public static final int TEAM_INVITATION = 1;
    public static final int CONTACT = 2;
    public static final int CUSTOM_ENTRY = 3;
    private TeamMembersModel teamMembersModel;
    private TeamInvitationsModel teamInvitationsModel;
    private ClientContactModel clientContactModel;
    private CustomCreatedContactEntryModel customCreatedContactEntryModel;
    private int status;
    /**
     * Selection flag kept only on this wrapper, independent of the wrapped source.
     */
    private boolean isSelected;

    public WrappedTeamContactModel() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public CustomCreatedContactEntryModel getCustomCreatedContactEntryModel() {
        return customCreatedContactEntryModel;
    }

    public void setCustomCreatedContactEntryModel(CustomCreatedContactEntryModel customCreatedContactEntryModel) {
        this.customCreatedContactEntryModel = customCreatedContactEntryModel;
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

    public ClientContactModel getClientContactModel() {
        return clientContactModel;
    }

    public void setClientContactModel(ClientContactModel clientContactModel) {
        this.clientContactModel = clientContactModel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getWrappedName() {

        // Checks the client contact, then the invitation, then the member. A non-null source whose
        // name is null ends the search with "", because the else-if chain does not move on to the
        // next source. The custom entry is never consulted here.
        if (clientContactModel != null) {
            if (clientContactModel.getWrappedName() != null)
                return clientContactModel.getWrappedName();
        } else if (teamInvitationsModel != null) {
            if (teamInvitationsModel.getWrappedName() != null)

                return teamInvitationsModel.getWrappedName();
        } else if (teamMembersModel != null) {
            if (teamMembersModel.getWrappedName() != null)

                return teamMembersModel.getWrappedName();
        }
        return "";
    }

    @Override
    public String getWrappedEmail() {
        // Uses the same order as getWrappedName, except that the last branch tries the member and
        // then the custom entry. A custom entry's email is used only when the client contact and
        // invitation are both null and the member is absent or has no email.
        if (clientContactModel != null) {
            if (clientContactModel.getWrappedEmail() != null)
                return clientContactModel.getWrappedEmail();
        } else if (teamInvitationsModel != null) {
            if (teamInvitationsModel.getWrappedEmail() != null)

                return teamInvitationsModel.getWrappedEmail();
        } else {
            if (teamMembersModel != null && teamMembersModel.getWrappedEmail() != null)

                return teamMembersModel.getWrappedEmail();
            if (customCreatedContactEntryModel != null && customCreatedContactEntryModel.getWrappedEmail() != null) {

                return customCreatedContactEntryModel.getWrappedEmail();
            }
        }
        return "";
    }

    @Override
    public long getWrappedId() {
        // Returns the id of the first non-null source in the order client contact, invitation,
        // member. With none of these set, or with only a custom entry, the result is 0.
        if (clientContactModel != null) {
            return clientContactModel.getWrappedId();
        } else if (teamInvitationsModel != null) {
            return teamInvitationsModel.getWrappedId();
        } else if (teamMembersModel != null) {
            return teamMembersModel.getWrappedId();
        }
        return 0;
    }

}
