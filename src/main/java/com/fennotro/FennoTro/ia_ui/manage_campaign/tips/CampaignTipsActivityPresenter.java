/*
 * Drives the campaign tips screen. At construction it reads the current fund from the base
 * presenter, gives it to the share sheet delegate and registers that delegate with the URL routing
 * service. bindTips fetches recommended actions for the fund, unwraps the response's view models
 * and passes each "recommended_actions" entry to the view before stopping the loading indicator.
 * setRouteUrl and declineRecommendedActions send the fund id with a URL or a position. Failures in
 * the network calls go to callbacks from the error handling service, created with false.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.fund.RecommendedActionModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CampaignTipsActivityPresenter extends MVPBasePresenter<ICampaignTipsView> implements ICampaignTipsPresenter {

    private static final String TAG = "CampaignTipsActivityPresenter";
    private List<RecommendedActionModel> recommendedActionModels = new ArrayList<>();
    private FundModel model;
    private IGFMAppUrlRoutingService gfmAppUrlRoutingService;
    private IErrorHandlingService errorHandlingService;
    private IShareSheetDelegate shareSheetDelegate;
    private IFennoTroApiService fennoTroApiService;


    protected CampaignTipsActivityPresenter(BaseLogger logger,
                                            RealmRepository realmRepository,
                                            IGFMAppUrlRoutingService gfmAppUrlRoutingService,
                                            IFennoTroApiService fennoTroApiService,
                                            IErrorHandlingService errorHandlingService,
                                            IShareSheetDelegate shareSheetDelegate) {
        // Java requires super first; getCurrentFund is called only after the base presenter is set
        // up. The fund read here is the same object the share sheet delegate receives two lines
        // later.
        super(realmRepository, logger);
        model = getCurrentFund();
        this.gfmAppUrlRoutingService = gfmAppUrlRoutingService;
        this.shareSheetDelegate = shareSheetDelegate;
        // The delegate gets the fund before it is registered with the routing service, so both the
        // presenter and the routing service hold the same delegate instance.
        this.shareSheetDelegate.setFundModel(model);
        this.gfmAppUrlRoutingService.setShareSheetDelegate(this.shareSheetDelegate);

        this.errorHandlingService = errorHandlingService;
        this.fennoTroApiService = fennoTroApiService;
    }

    @Override
    public FundModel getModel() {
        // Only this accessor refreshes the fund when the field is null; bindTips, setRouteUrl and
        // declineRecommendedActions read the field as it stands.
        if (model == null) {
            model = getCurrentFund();
        }
        return model;
    }

    @Override
    public void bindTips() {
        // No scheduler is set here, so threading comes from whatever getRecommendedActionsAsync
        // returns. On error, the callback from the error handling service runs instead of
        // handleDataReceived.
        getRecommendedTipsFromNetwork()
                .subscribe(new Consumer<List<ApiViewModel>>() {
                    @Override
                    public void accept(List<ApiViewModel> apiViewModels) {
                        handleDataReceived(apiViewModels);
                    }
                }, errorHandlingService.createErrorHandlingCallback(false));
    }

    @Override
    public void setRouteUrl(String url) {
        // The fund id is pushed to the routing service immediately before each route, so the URL
        // is handled against this presenter's fund.
        gfmAppUrlRoutingService.setFundId(model.getId());
        gfmAppUrlRoutingService.routeUrl(url);
    }

    private Observable<List<ApiViewModel>> getRecommendedTipsFromNetwork() {
        // Every call builds a new chain; cache() replays the single response only to later
        // subscribers of the observable returned from this call.
        return fennoTroApiService.getRecommendedActionsAsync(
                getToken(), model.getId(), 0L)
                .cache()
                .map(new Function<GFMApiResponse, List<ApiViewModel>>() {
                    @Override
                    public List<ApiViewModel> apply(GFMApiResponse gfmApiResponse) {
                        // A null response becomes an empty list, so handleDataReceived still runs
                        // and stops the loading indicator; otherwise getViewModel's list is passed
                        // through unchanged.
                        if (gfmApiResponse == null) {
                            return new ArrayList<>();
                        } else {
                            return gfmApiResponse.getViewModel();
                        }
                    }
                });
    }

    private void handleDataReceived(List<ApiViewModel> viewModel) {
        logger.info(TAG + ": handleDataReceived: " + viewModel);
        // A null list skips the loop but still reaches stopLoadingProgress. Entries of other types
        // are ignored, so for types [recommended_actions, other], updateTips runs once and then
        // stopLoadingProgress runs once.
        if (viewModel != null) {
            for (ApiViewModel model : viewModel) {
                String type = model.getType();
                // A switch on a String throws NullPointerException if getType returns null.
                switch (type) {
                    case "recommended_actions": {
                        List<RecommendedActionModel> models = model.asListViewDataType(RecommendedActionModel.class);
                        view.updateTips(models);
                        break;
                    }
                }
            }
        }
        view.stopLoadingProgress();

    }

    @Override
    public FacebookService getFacebookService() {
        // Returns whatever the share sheet delegate holds, so the screen and the delegate use the
        // same Facebook service.
        return shareSheetDelegate.getFacebookService();
    }

    @Override
    public void declineRecommendedActions(int position) {

        // The position is sent as given, together with the token and fund id. The success response
        // is ignored, and failures go to the error handling callback.
        fennoTroApiService.declineRecommendedActionsAsync(getToken(), model.getId(), position)
                .subscribe(new Consumer<GFMApiResponse>() {
                    @Override
                    public void accept(GFMApiResponse gfmApiResponse) {
                    }
                }, errorHandlingService.createErrorHandlingCallback(false));
    }
}
