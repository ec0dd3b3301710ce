/*
 * Adds to the generic presenter contract, typed on TeamContactsPickerView and FundModel, the
 * picker's launch values (entry point, fund id, co flag), search binding and filtering, contact
 * loading, invite creation and a pause hook that TeamContactsPickerActivity calls from onPause.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import com.FennoTro.FennoTro.ui.framework.IPresenter;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;

import java.util.ArrayList;
import java.util.List;

/** The team contacts picker's presenter, as its screen calls it. */
public interface ITeamContactsPickerPresenter extends IPresenter<TeamContactsPickerView, FundModel> {
    void setEntry(int entry);

    int getEntry();

    void setFundId(Long fundId);

    void setIsCo(Boolean isCo);

    void createInvite(List<String> selectedContacts);

    void bindSearchView();

    void updateListBy(String query);

    void loadContacts(ArrayList<WrappedTeamContactModel> list);

    void onPause();

    void openShareCampaignActivity();
}
