/*
 * Carries a list of wrapped team contacts as a single object that can be posted and received as
 * one event.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service;

import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;

import java.util.ArrayList;

public class TeamContactsReceivedBusEvent {

    /**
     * Holds the caller's list reference as it was given, so changes the caller makes to that list
     * show up here.
     */
    private ArrayList<WrappedTeamContactModel> contactModels;

    public TeamContactsReceivedBusEvent(ArrayList<WrappedTeamContactModel> contactModels) {
        this.contactModels = contactModels;
    }

    public ArrayList<WrappedTeamContactModel> getContactModels() {
        return contactModels;
    }

    public void setContactModels(ArrayList<WrappedTeamContactModel> contactModels) {
        this.contactModels = contactModels;
    }
}
