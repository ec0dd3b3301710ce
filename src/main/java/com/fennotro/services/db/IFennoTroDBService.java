/*
 * Local database read contract for funds and campaigns, with lookups by fund url or by fund id.
 */
package com.FennoTro.services.db;

import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;

import io.reactivex.Observable;

import java.util.List;

public interface IFennoTroDBService {

            Observable<List<FundModel>> getCampaignsAsync();

     Observable<AlgoliaCampaignModel> getAlgoliaCampaignAsync(final String fundUrl);

     AlgoliaCampaignModel getAlgoliaCampaign(final String fundUrl);

     Observable<FundModel> getFundById(long fundId);

}
