/*
 * Fills a NativeCampaignFragment's injected members from ten Dagger providers, covering the same
 * ten types as the manage-fragment injector. Building the injector only stores the providers.
 * injectMembers then resolves each one once, in constructor-parameter order, and hands the value
 * to a static setter on CampaignBaseFragment_MembersInjector. Every value set here therefore lands
 * through the base fragment's setters.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign;

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeCampaignFragment_MembersInjector implements MembersInjector<NativeCampaignFragment> {
    /**
     * Each field holds a Provider, not a service, so values are fetched at injection time; a later
     * injection may or may not get the same object, depending on the binding's scope.
     */
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    private final Provider<IFaceBuilder> faceBuilderProvider;
    private final Provider<IFrescoService> frescoServiceProvider;
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<IHeartService> heartServiceProvider;
    private final Provider<BaseLogger> loggerProvider;
    /**
     * INativeCampaignRepository needs no import because it sits in this injector's own package.
     */
    private final Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;
    private final Provider<ITeamLogger> teamLoggerProvider;

    /**
     * The constructor only assigns fields and calls no provider, so building the injector cannot
     * fail on a binding. The parameter order fixes the argument order for create.
     */
    public NativeCampaignFragment_MembersInjector(Provider<BaseLogger> loggerProvider, Provider<IFrescoService> frescoServiceProvider, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<IHeartService> heartServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider, Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider, Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.frescoServiceProvider = frescoServiceProvider;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.heartServiceProvider = heartServiceProvider;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.nativeCampaignRepositoryProvider = nativeCampaignRepositoryProvider;
        this.faceBuilderProvider = faceBuilderProvider;
        this.teamLoggerProvider = teamLoggerProvider;
        this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
    }

    /**
     * Returns a new injector for each call with the given providers.
     */
    public static MembersInjector<NativeCampaignFragment> create(Provider<BaseLogger> loggerProvider, Provider<IFrescoService> frescoServiceProvider, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<IHeartService> heartServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider, Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider, Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
        return new NativeCampaignFragment_MembersInjector(loggerProvider, frescoServiceProvider, fennoTroApiServiceProvider, errorHandlingServiceProvider, heartServiceProvider, realmRepositoryProvider, nativeCampaignRepositoryProvider, faceBuilderProvider, teamLoggerProvider, shareCampaignBottomSheetServiceProvider);
    }

    @Override
    public void injectMembers(NativeCampaignFragment nativeCampaignFragment) {
        // The logger is assigned first and the share-sheet service last, matching the
        // constructor's parameter order.
        CampaignBaseFragment_MembersInjector.injectLogger(nativeCampaignFragment, this.loggerProvider.get());
        CampaignBaseFragment_MembersInjector.injectFrescoService(nativeCampaignFragment, this.frescoServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectFennoTroApiService(nativeCampaignFragment, this.fennoTroApiServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectErrorHandlingService(nativeCampaignFragment, this.errorHandlingServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectHeartService(nativeCampaignFragment, this.heartServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectRealmRepository(nativeCampaignFragment, this.realmRepositoryProvider.get());
        CampaignBaseFragment_MembersInjector.injectNativeCampaignRepository(nativeCampaignFragment, this.nativeCampaignRepositoryProvider.get());
        CampaignBaseFragment_MembersInjector.injectFaceBuilder(nativeCampaignFragment, this.faceBuilderProvider.get());
        CampaignBaseFragment_MembersInjector.injectTeamLogger(nativeCampaignFragment, this.teamLoggerProvider.get());
        // Provider results are not checked for null here; any null is handed on to the base setter
        // unchanged.
        CampaignBaseFragment_MembersInjector.injectShareCampaignBottomSheetService(nativeCampaignFragment, this.shareCampaignBottomSheetServiceProvider.get());
    }
}
