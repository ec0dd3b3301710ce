/*
 * Loads the team members of one campaign and hands them to the team view. setCampaignUrl must be
 * called first, because both getTeamMembers and getCampaignModel key their lookups on the stored
 * URL. getTeamMembers fetches the members asynchronously, and the response goes to
 * gfmApiResponseConsumer, which stops the refresh indicator, logs an impression and pushes the
 * list to the view. getCampaignModel reads the campaign from the local repository and binds it
 * right away.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.team;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NativeTeamFeedPresenter extends MVPBasePresenter<INativeTeamView> implements INativeTeamFeedPresenter {

    private String campaignUrl;

    private IFennoTroApiService fennoTroApiService;

    private IErrorHandlingService errorHandlingService;

    private SharedPreferences sharedPreferences;

    private ITeamLogger teamLogger;

    private CampaignModel campaignModel;

    /**
     * The logger and repository go to the base presenter, which also supplies the inherited view,
     * realmRepository and getToken used below.
     */
    protected NativeTeamFeedPresenter(BaseLogger logger,
                                      RealmRepository realmRepository,
                                      IFennoTroApiService fennoTroApiService,
                                      IErrorHandlingService errorHandlingService,
                                      SharedPreferences sharedPreferences,
                                      ITeamLogger teamLogger)
    {
        super(realmRepository, logger);
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.sharedPreferences = sharedPreferences;
        this.teamLogger = teamLogger;
    }

    @Override
    public void getTeamMembers() {

        // The request uses the token from the base presenter and the stored campaign URL.
        // Successes go to gfmApiResponseConsumer and errors go to the shared error-handling
        // callback.
        fennoTroApiService
                .getCampaignTeamMembersAsync(getToken(), campaignUrl)
                .subscribe(gfmApiResponseConsumer, errorHandlingService.createErrorHandlingCallback());

    }

    /**
     * Runs only for successful responses. The refresh indicator is turned off first, so it stops
     * even when the response has no members. A null response, null references or an empty member
     * list leaves the adapter untouched and logs nothing. Example: a response with 3 members logs
     * an impression of 3 and passes all 3 to the view.
     */
    Consumer<GFMApiResponse> gfmApiResponseConsumer =  new Consumer<GFMApiResponse>() {
        @Override
        public void accept( GFMApiResponse gfmApiResponse) {
            view.toggleRefreshLayout(false);
            if(gfmApiResponse != null && gfmApiResponse.getReferences() != null) {
                if(gfmApiResponse.getReferences().getTeamMembers() != null && gfmApiResponse.getReferences().getTeamMembers().size() > 0) {
                    List<TeamMembersModel> teamMembersModels = gfmApiResponse.getReferences().getTeamMembers();
                    teamLogger.logNativeTeamFeedImpression(teamMembersModels.size());
                    if (teamMembersModels != null) {
                        view.updateAdapter(teamMembersModels);
                    }
                }
            }
        }
    };

    @Override
    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    @Override
    public void getCampaignModel() {
        // Takes the first stored campaign whose url field equals campaignUrl. Whatever the lookup
        // returns, including no match, is passed straight to bindTeamInfo.
        CampaignModel campaignModel = realmRepository.getFirstById(CampaignModel.class, "url", campaignUrl);

        view.bindTeamInfo(campaignModel);
    }
}
