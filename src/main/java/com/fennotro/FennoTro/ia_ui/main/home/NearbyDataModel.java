/*
 * Holds the nearby card's data, the campaigns to show and the saved place label, filled by
 * HomePresenter when a nearby response arrives.
 */
package com.FennoTro.FennoTro.ia_ui.main.home;

import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;

import java.util.List;

public class NearbyDataModel {

    /**
     * May be the presenter's own list, which it clears and refills.
     */
    List<AlgoliaCampaignModel> campaignModelList;
    String currentLocationStr;

    public List<AlgoliaCampaignModel> getCampaignModelList() {
        return campaignModelList;
    }

    public void setCampaignModelList(List<AlgoliaCampaignModel> campaignModelList) {
        this.campaignModelList = campaignModelList;
    }

    public String getCurrentLocationStr() {
        return currentLocationStr;
    }

    public void setCurrentLocationStr(String currentLocationStr) {
        this.currentLocationStr = currentLocationStr;
    }
}
