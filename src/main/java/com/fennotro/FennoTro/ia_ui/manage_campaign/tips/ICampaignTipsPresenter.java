package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.mvp.IPresenter;

/**
 * Campaign tips: loads the current fund's recommended actions, routes a tapped one and declines a closed one.
 */
public interface ICampaignTipsPresenter extends IPresenter<ICampaignTipsView> {
    FundModel getModel();

    void bindTips();

    void setRouteUrl(String url);

    FacebookService getFacebookService();

    void declineRecommendedActions(int actionId);
}
