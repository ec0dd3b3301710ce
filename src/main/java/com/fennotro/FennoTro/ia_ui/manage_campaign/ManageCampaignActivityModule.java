/*
 * Builds the objects the manage-campaign screen needs, each from the Activity given to the
 * constructor plus dependencies resolved from the application component and the other listed
 * modules. Every binding here is @PerActivity, so within one component instance each object is
 * created once and reused. The share-config service, plea-to-share service, routing service, file
 * handler and Fresco service built here are the same instances handed on to the services and
 * presenters that request them. Some helpers, a YouTubeService and the recycler empty-state views,
 * are created inline with new and are not reachable through the graph.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import Experiments.ExperimentFactory;
import Experiments.IExperimentFactory;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ia_ui.contacts.IContactsLogger;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.IManageCampaignCommentsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.LoggedInContextManageService;
import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.FennoTro.services.Nux.NuxBuilder;
import com.FennoTro.FennoTro.services.Nux.contacts_nux.ContactsLogger;
import com.FennoTro.FennoTro.services.ShareConfigService;
import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.FennoTro.services.experiments.ExperimentLogging;
import com.FennoTro.FennoTro.services.experiments.IExperimentLogging;
import com.FennoTro.FennoTro.services.fresco.FrescoService;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.FennoTro.services.image_control.FaceBuilder;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.FennoTro.services.video.PleaToShareService;
import com.FennoTro.FennoTro.ui.file_writer.FilePublisher;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.Provides;

@SuppressWarnings("unused")
@dagger.Module
public class ManageCampaignActivityModule {

	/**
	 * Captured once at construction and passed into most of the services below, so one module
	 * instance belongs to exactly one activity.
	 */
	private final Activity activity;

	public ManageCampaignActivityModule(Activity activity) {
		this.activity = activity;
	}

	@PerActivity
	@Provides
	Activity activity(){
		return this.activity;
	}

	@PerActivity
	@Provides
	INuxBuilder providesNuxBuilder(BaseLogger baseLogger, SharedPreferences sharedPreferences){
		return new NuxBuilder(baseLogger, sharedPreferences);
	}

	@PerActivity
	@Provides
	IContactsLogger providesContactsLogger(BaseLogger baseLogger){
		return new ContactsLogger(baseLogger);
	}

	@PerActivity
	@Provides
	IExperimentFactory experimentFactory(){
		return new ExperimentFactory();
	}

	@PerActivity
	@Provides
	IExperimentLogging providesExperimentLogging(BaseLogger baseLogger){
		return new ExperimentLogging(baseLogger);
	}

	@PerActivity
	@Provides
	IPleaToShareService providesPleaToShareService(IFennoTroApiService iFennoTroApiService, BaseLogger logger, RealmRepository realmRepository, IExperimentFactory iExperimentFactory, IErrorHandlingService errorHandlingService, IGFMPermissionsService permissionsService){
		return new PleaToShareService(activity, iFennoTroApiService, logger, realmRepository, iExperimentFactory, errorHandlingService, new YouTubeService(activity, logger), permissionsService);
	}

	@PerActivity
	@Provides
	IFrescoService providesFrescoService(){
		return new FrescoService(this.activity);
	}

	@PerActivity
	@Provides
	IFileHandler providesFileHandler(BaseLogger logger, IGFMPermissionsService permissionsService, RealmRepository realmRepository){
		return new FilePublisher(this.activity, logger, permissionsService, realmRepository);
	}

	@PerActivity
	@Provides
	ILoggedInContextManageService providesILoggedInContextManageService(IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService, BaseLogger baseLogger, RealmRepository realmRepository, SharedPreferences sharedPreferences){
		return new LoggedInContextManageService(this.activity, baseLogger, fennoTroApiService, errorHandlingService, realmRepository, sharedPreferences);
	}

	@PerActivity
	@Provides
	IShareConfigService providesIShareConfigService(IFennoTroApiService iFennoTroApiService, IErrorHandlingService errorHandlingService, BaseLogger logger, RealmRepository realmRepository, SharedPreferences sharedPreferences){
		// ShareConfigService takes its arguments in a different order than this method's
		// parameters: the repository comes before the logger, and the error service comes last.
		return new ShareConfigService(this.activity, iFennoTroApiService, realmRepository,logger, errorHandlingService);
	}

	@PerActivity
	@Provides
	IFaceBuilder providesFaceBuilder(BaseLogger logger){
		return new FaceBuilder(this.activity, logger);
	}

	@PerActivity
	@Provides
	IManageCampaignPresenter providesManageCampaignPresenter(IFennoTroApiService providesFennoTroApiService, RealmRepository providesRealmRepository, IErrorHandlingService providesIErrorHandlingService, BaseLogger providesBaseLogger,
															 IGFMAppUrlRoutingService iGFMAppUrlRoutingService, IShareSheetDelegate iShareSheetDelegate, IFaceBuilder iFaceBuilder, IShareConfigService iShareConfigService, IGFMAppUrlRoutingService iGfmAppUrlRoutingService){
		return new ManageCampaignPresenter(providesBaseLogger, providesFennoTroApiService, providesRealmRepository, providesIErrorHandlingService, iShareSheetDelegate, iGFMAppUrlRoutingService, iShareConfigService, iGfmAppUrlRoutingService);
	}

	@PerActivity
	@Provides
	IGFMAppUrlRoutingService providesIGFMAppUrlRoutingService(BaseLogger logger, IRetrofitProvider iRetrofitProvider, FacebookService facebookService, IErrorHandlingService iErrorHandlingService, RealmRepository realmRepository, IPleaToShareService iPleaToShareService, SharedPreferences sharedPreferences, IShareConfigService iShareConfigService){ return new GFMAppUrlRoutingService(activity, logger, iRetrofitProvider, facebookService, iErrorHandlingService, realmRepository, iPleaToShareService, sharedPreferences, iShareConfigService);
	}

	@PerActivity
	@Provides
	IManageCampaignDonationsPresenter provideManageCampaignDonationsPresenter(IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, SharedPreferences sharedPreferences, INuxBuilder nuxBuilder, BaseLogger logger, IFrescoService frescoService, IFileHandler fileHandler) {
		return new ManageCampaignDonationsPresenter(activity, new IARecyclerWithEmptyStateView(), fennoTroApiService, realmRepository, errorHandlingService, logger, frescoService, fileHandler);
	}

	@PerActivity
	@Provides
	IManageCampaignCommentsPresenter provideManageCampaignCommentsPresenter(IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, INuxBuilder nuxBuilder, BaseLogger logger, IFrescoService frescoService) {
		return new ManageCampaignCommentsPresenter(activity, new IARecyclerWithEmptyStateView(), fennoTroApiService, realmRepository , errorHandlingService, logger, frescoService);
	}

}
