/*
 * Declares share-network configuration for persons and campaigns. A token is set, configs are
 * refreshed by token (the campaign config also by deep link), and enabled networks are then looked
 * up by name.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;

public interface IShareConfigService {

    EnabledShareNetwork findPersonEnabledSharedNetworkByName(String network);

    EnabledShareNetwork findEnabledCampaignSharedNetworkByName(String network);

    void updateCampaignShareConfig(String token, String deeplink);

    void updatePersonShareConfig(String token);

    void setToken(String mToken);
}
