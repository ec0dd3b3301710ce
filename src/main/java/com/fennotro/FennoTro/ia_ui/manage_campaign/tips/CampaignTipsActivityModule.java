/*
 * Binds the tips screen's services to the Activity passed in at construction. Every provider here
 * is @PerActivity, so within one component each binding is built once and then reused. The
 * IPleaToShareService built here feeds the routing service, and the routing service in turn goes
 * into the presenter. The API service, logger, repository, error handler and the other inputs come
 * from the component's other modules or from the application component.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import Experiments.ExperimentFactory;
import Experiments.IExperimentFactory;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.ShareConfigService;
import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.FennoTro.services.experiments.ExperimentLogging;
import com.FennoTro.FennoTro.services.experiments.IExperimentLogging;
import com.FennoTro.FennoTro.services.fresco.FrescoService;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.FennoTro.services.video.PleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Provides;

@dagger.Module
public class CampaignTipsActivityModule {
    /**
     * The activity given to the constructor, which is used as the Activity binding and passed into
     * the services built here.
     */
    private final Activity activity;

    public CampaignTipsActivityModule(Activity activity){
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity(){
        return activity;
    }

    @Provides
    @PerActivity
    IExperimentFactory experimentFactory() {
        // A new ExperimentFactory is built for each component and shared inside it through the
        // scope.
        return new ExperimentFactory();
    }


    @Provides
    @PerActivity
    IExperimentLogging providesExperimentLogging(BaseLogger logger){
        return new ExperimentLogging(logger);
    }

    @Provides
    @PerActivity
    IPleaToShareService providesPleaToShareService(IFennoTroApiService fennoTroApiService,
                                                   BaseLogger logger,
                                                   RealmRepository realmRepository,
                                                   IExperimentFactory experimentFactory,
                                                   IErrorHandlingService errorHandlingService,
                                                   IGFMPermissionsService gfmPermissionsService){
        // The YouTubeService is created inline with the same activity and logger instead of being
        // injected, so each PleaToShareService gets its own instance.
        return new PleaToShareService(activity, fennoTroApiService, logger, realmRepository,
                experimentFactory, errorHandlingService, new YouTubeService(activity, logger),
                gfmPermissionsService);
    }

    @Provides
    @PerActivity
    IFrescoService providesFrescoService() {
        return new FrescoService(activity);
    }

    @Provides
    @PerActivity
    IShareConfigService providesIShareConfigService(IFennoTroApiService apiService,  IErrorHandlingService errorHandlingService,
                                                    BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences) {
        // The constructor takes its arguments in the order activity, apiService, realmRepository,
        // logger, errorHandlingService, which differs from this method's parameter order.
        return new ShareConfigService(activity, apiService, realmRepository, logger, errorHandlingService);
    }

    @Provides
    @PerActivity
    IGFMAppUrlRoutingService providesIGFMAppUrlRoutingService(BaseLogger logger,
                                                              IRetrofitProvider retrofitProvider,
                                                              FacebookService facebookService,
                                                              IErrorHandlingService errorHandlingService,
                                                              RealmRepository realmRepository,
                                                              IPleaToShareService pleaToShareService,
                                                              SharedPreferences sharedPreferences,
                                                              IShareConfigService shareConfigService) {
        // After the activity, the arguments are passed in the same order as this method's
        // parameters.
        return new GFMAppUrlRoutingService(activity, logger, retrofitProvider, facebookService, errorHandlingService, realmRepository, pleaToShareService, sharedPreferences, shareConfigService);
    }

    /**
     * Constructor argument order differs from this method's parameters: shareSheetDelegate is
     * passed last. The IFennoTroApiService goes in as reactionsApiService.
     */
    @Provides
    @PerActivity
    ICampaignTipsPresenter providesNewActivityTemplatePresenter(BaseLogger logger,
                                                                RealmRepository realmRepository,
                                                                IShareSheetDelegate shareSheetDelegate,
                                                                IGFMAppUrlRoutingService gfmAppUrlRoutingService,
                                                                IFennoTroApiService reactionsApiService,
                                                                IErrorHandlingService errorHandlingService) {
        return new CampaignTipsActivityPresenter(logger, realmRepository, gfmAppUrlRoutingService, reactionsApiService, errorHandlingService, shareSheetDelegate);
    }
}
