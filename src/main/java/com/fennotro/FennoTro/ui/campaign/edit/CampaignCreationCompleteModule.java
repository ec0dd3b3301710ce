/*
 * Supplies the per-activity object graph for the campaign-completion screen. It holds the activity
 * given at construction, and each @Provides method wraps that activity and dependencies from the
 * graph in a concrete service. Every binding is @PerActivity, so one component reuses a single
 * instance of each. The permissions service feeds the media picker, location and plea-to-share
 * services. The experiment factory feeds the category service, the plea-to-share service and the
 * presenter. The team logger and experiments manager feed both the teams service and the
 * presenter. The presenter, at the end, takes most of these together with a new screen view.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import Experiments.ExperimentFactory;
import Experiments.IExperimentFactory;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.CategoryService;
import com.FennoTro.FennoTro.services.GFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.ICategoryService;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.ShareConfigService;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.FennoTro.services.media_picker.FundModelMediaPickerActionSheetService;
import com.FennoTro.FennoTro.services.media_picker.IFundModelMediaPickerActionSheetService;
import com.FennoTro.FennoTro.services.pricing.IPricingService;
import com.FennoTro.FennoTro.services.pricing.PricingService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.FennoTro.services.video.PleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Provides;

import io.realm.Realm;

@dagger.Module
public class CampaignCreationCompleteModule {

    /**
     * Every service built here is bound to this activity, so a module instance belongs to exactly
     * one activity and its component.
     */
    private final Activity activity;

    public CampaignCreationCompleteModule(Activity activity){
        this.activity = activity;
    }

    //region Provides a presenter for the activity
    @PerActivity
    @Provides
    Activity activity() {
        // Exposes the same Activity to the graph so other bindings can ask for it by type.
        return activity;
    }

    @PerActivity
    @Provides
    IGFMPermissionsService igfmPermissionsService(BaseLogger logger){ return new GFMPermissionsService(activity,logger); }

    @PerActivity
    @Provides
    IFundModelMediaPickerActionSheetService providesMediaPickerActionSheetService(IGFMPermissionsService igfmPermissionsService,
                                                                                  IFennoTroApiService igoFundMeApiService,
                                                                                  RealmRepository realmRepository,
                                                                                  IErrorHandlingService errorHandlingService,
                                                                                  BaseLogger logger){
        return new FundModelMediaPickerActionSheetService(activity,
                igfmPermissionsService, igoFundMeApiService, realmRepository, errorHandlingService, logger);
    }

    @PerActivity
    @Provides
    IGFMGPSAndLocationService provideGpsAndLocationService(IGFMPermissionsService permsService,
                                                           IAsyncFactory asyncFactory,
                                                           SharedPreferences preferences,
                                                           Realm realm,
                                                           IErrorHandlingService errorHandlingService,
                                                           IRetrofitProvider retrofit,
                                                           BaseLogger logger) {
        // The constructor's argument order differs from this method's parameters: realm is passed
        // before preferences.
        return new GFMGPSAndLocationService(activity, permsService, asyncFactory, realm, preferences, errorHandlingService, retrofit, logger);
    }
    @PerActivity
    @Provides
    IExperimentsManager providesExperimentManager(RealmRepository realmRepository){
        return new ExperimentsManager(realmRepository);
    }

    @PerActivity
    @Provides
    IExperimentFactory providesExperimentFactory() {
        return new ExperimentFactory();
    }

    @PerActivity
    @Provides
    ICategoryService providesCategoryService(IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, RealmRepository realmRepository, BaseLogger logger,IExperimentFactory experimentFactory) {
        // A new WrappedLocTranslator is built for each category service from the logger and
        // activity instead of being requested from the graph.
        return new CategoryService(
                activity,
                fennoTroApiService,
                new WrappedLocTranslator(logger, activity),
                errorHandlingService,
                realmRepository,
                logger,
                experimentFactory
        );
    }

    @PerActivity
    @Provides
    IPleaToShareService providesPleaToShareService(IFennoTroApiService fennoTroApiService, BaseLogger log, RealmRepository repository, IExperimentFactory experimentFactory, IErrorHandlingService errorHandlingService, IGFMPermissionsService permissionsService) {
        // YouTubeService is created here rather than requested from the graph, and is handed only
        // to this plea-to-share service.
        YouTubeService youTubeService = new YouTubeService(activity, log);
        return new PleaToShareService(activity, fennoTroApiService, log, repository, experimentFactory, errorHandlingService, youTubeService, permissionsService);
    }

    @PerActivity
    @Provides
    IShareConfigService providesIShareConfigService(IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, BaseLogger logger, RealmRepository repository, SharedPreferences preferences) {
        // The constructor takes activity, API service, repository, logger and error handler in
        // that order, which differs from the parameter order.
        return new ShareConfigService(activity, fennoTroApiService, repository, logger, errorHandlingService);
    }

    @PerActivity
    @Provides
    IPricingService providesPricingService(SharedPreferences preferences) {
        return new PricingService(activity, preferences);
    }

    @PerActivity
    @Provides
    ITeamsService providesTeamsService(IFennoTroApiService service,
                                       BaseLogger logger,
                                       IErrorHandlingService errorHandlingService,
                                       RealmRepository repository,
                                       SharedPreferences preferences,
                                       IExperimentsManager experimentsManager,
                                       ITeamLogger teamLogger){
        // teamLogger and experimentsManager come from the scoped bindings in this module, so the
        // teams service shares those instances with the presenter in the same component.
        return new TeamsService(activity, service, logger, errorHandlingService, repository, preferences, experimentsManager, teamLogger);
    }

    @PerActivity
    @Provides
    ITeamLogger providesTeamLogger(BaseLogger logger) {
        return new TeamLogger(activity, logger);
    }

    @PerActivity
    @Provides
    ICampaignCreationCompletePresenter providesNewActivityTemplatePresenter(
            IFennoTroApiService igoFundMeApiService,
            Realm realm,
            IGFMGPSAndLocationService igfmgpsAndLocationService,
            IErrorHandlingService errorHandlingService,
            BaseLogger logger,
            IFundModelMediaPickerActionSheetService mediaPickerActionSheetService,
            IExperimentFactory experimentFactory,
            ICategoryService categoryService,
            SharedPreferences preferences,
            IExperimentsManager experimentsManager,
            IPricingService pricingService,
            ITeamLogger teamLogger,
            ITeamsService teamsService) {
        // The presenter gets a new CampaignCreationCompleteScreenView, and the activity casts
        // getView() to that type, so the two must stay in step. It also gets a RealmRepository
        // built around the injected Realm, separate from the RealmRepository instance passed to
        // the other services.
        return new CampaignCreationCompletePresenter(activity, new CampaignCreationCompleteScreenView(),
                igoFundMeApiService, new RealmRepository(realm), igfmgpsAndLocationService, errorHandlingService,
                logger, mediaPickerActionSheetService, experimentFactory, categoryService, preferences, experimentsManager, pricingService, teamLogger, teamsService);
    }

    //endregion
}
