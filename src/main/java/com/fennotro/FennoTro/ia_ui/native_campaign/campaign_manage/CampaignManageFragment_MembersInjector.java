/*
 * Fills a CampaignManageFragment's injected members from ten Dagger providers. create or the
 * constructor only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers asks each provider once and passes the value to the matching static setter of
 * CampaignBaseFragment_MembersInjector, so every value set here goes through the base fragment's
 * setters. The calls run in the same order as the constructor parameters.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_manage;

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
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

public final class CampaignManageFragment_MembersInjector implements MembersInjector<CampaignManageFragment> {
    /**
     * Providers are held rather than values, so each injection reads its binding again; whether
     * that returns a new or a shared object depends on how the binding is scoped.
     */
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    private final Provider<IFaceBuilder> faceBuilderProvider;
    private final Provider<IFrescoService> frescoServiceProvider;
    private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final Provider<IHeartService> heartServiceProvider;
    private final Provider<BaseLogger> loggerProvider;
    private final Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider;
    private final Provider<RealmRepository> realmRepositoryProvider;
    private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;
    private final Provider<ITeamLogger> teamLoggerProvider;

    /**
     * The parameters run from the logger to the share-sheet service; create forwards them and
     * injectMembers injects in this same order. The fields are declared in another order, which
     * has no effect.
     */
    public CampaignManageFragment_MembersInjector(Provider<BaseLogger> loggerProvider, Provider<IFrescoService> frescoServiceProvider, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<IHeartService> heartServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider, Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider, Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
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
     * Returns a new injector on each call, typed as MembersInjector so that callers rely only on
     * injectMembers.
     */
    public static MembersInjector<CampaignManageFragment> create(Provider<BaseLogger> loggerProvider, Provider<IFrescoService> frescoServiceProvider, Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<IErrorHandlingService> errorHandlingServiceProvider, Provider<IHeartService> heartServiceProvider, Provider<RealmRepository> realmRepositoryProvider, Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider, Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider, Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
        return new CampaignManageFragment_MembersInjector(loggerProvider, frescoServiceProvider, fennoTroApiServiceProvider, errorHandlingServiceProvider, heartServiceProvider, realmRepositoryProvider, nativeCampaignRepositoryProvider, faceBuilderProvider, teamLoggerProvider, shareCampaignBottomSheetServiceProvider);
    }

    @Override
    public void injectMembers(CampaignManageFragment campaignManageFragment) {
        CampaignBaseFragment_MembersInjector.injectLogger(campaignManageFragment, this.loggerProvider.get());
        CampaignBaseFragment_MembersInjector.injectFrescoService(campaignManageFragment, this.frescoServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectFennoTroApiService(campaignManageFragment, this.fennoTroApiServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectErrorHandlingService(campaignManageFragment, this.errorHandlingServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectHeartService(campaignManageFragment, this.heartServiceProvider.get());
        CampaignBaseFragment_MembersInjector.injectRealmRepository(campaignManageFragment, this.realmRepositoryProvider.get());
        // INativeCampaignRepository is the one type here imported from the native_campaign
        // package, next to NativeCampaignFragment.
        CampaignBaseFragment_MembersInjector.injectNativeCampaignRepository(campaignManageFragment, this.nativeCampaignRepositoryProvider.get());
        CampaignBaseFragment_MembersInjector.injectFaceBuilder(campaignManageFragment, this.faceBuilderProvider.get());
        CampaignBaseFragment_MembersInjector.injectTeamLogger(campaignManageFragment, this.teamLoggerProvider.get());
        // No null check is made on provider results here, so whatever each provider returns is
        // passed straight to the base setter.
        CampaignBaseFragment_MembersInjector.injectShareCampaignBottomSheetService(campaignManageFragment, this.shareCampaignBottomSheetServiceProvider.get());
    }
}
