/*
 * Shows a native campaign page on top of CampaignBaseFragment and adds a share/like card, a donate
 * button and a comment composer. newInstance stores the campaign URL and the open-composer flag as
 * arguments. onActivityCreated reads them and gives the URL to the presenter before the base class
 * runs. bindControls wires like, unlike and share to the presenter and navigation. setupCampaignUI
 * shows like and share counts. updateCampaignUI enables or greys the donate button, fits the list
 * above the footer, and requires a Facebook connection before a comment is posted. getPresenter
 * and getCampaignRecyclerViewAdapter are overrides that build this page's presenter and adapter.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMCommentComposer;
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.ShareService;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class NativeCampaignFragment extends CampaignBaseFragment implements INativeCampaignView {


    @BindView(R.id.shareCard)
    ShareLikeCard shareCard;
    @BindView(R.id.donate_button)
    MaterialTextView donate_button;
    @BindView(R.id.layout_comment_composer)
    GFMCommentComposer layout_comment_composer;

    /**
     * Whether the comment composer starts open; set from the arguments and passed to the composer
     * in updateCampaignUI.
     */
    private boolean openCommentComposer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained instance survives configuration changes, so fields such as campaignUrl and
        // openCommentComposer keep their values.
        setRetainInstance(true);
        Timber.d("onCreateView");
        // Without this, the fragment would not receive the report_campaign menu selection.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void getPresenter() {
        // The field is typed by the base class, so the heart, unheart and comment calls below cast
        // it to INativeCampaignPresenter.
        this.campaignPresenter = new NativeCampaignPresenter<>(logger, fennoTroApiService,realmRepository, errorHandlingService,heartService, nativeCampaignRepository);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only report_campaign is handled here; every other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.report_campaign:
                reportCampaign();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void reportCampaign(){
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("campaign_url",campaignUrl);
        logger.eventWithMeta("native_campaign_report_campaign_clicked",payload);

        // Builds a language tag from the default locale: English-US gives "en-us", so a campaign
        // URL "abc" yields base + "contact?t=donation_page_report&url=abc&lang=en-us".
        String languageCode = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();
        String contactUsUrl = getString(R.string.base_url_gfm_com) + "contact?" +
                "t=donation_page_report" +"&" +
                "url=" + campaignUrl + "&" +
                "lang=" + languageCode;
        NavigationService.launchBrowserWithUrl(getContext(), contactUsUrl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // store whether the comment composer should be opened, as passed in the arguments
        this.campaignUrl = getArguments().getString("campaign_url", "");

        // campaignPresenter must already exist here, and the arguments must be set, as newInstance
        // does.
        this.campaignPresenter.setCampaignUrl(campaignUrl);

        this.openWriteComment(getArguments().getBoolean("open_write_comment", false));

        Timber.d("onActivityCreated");
        // super runs last, so the URL and the composer flag are already set when the base class
        // does its own setup.
        super.onActivityCreated(savedInstanceState);
    }

    public void openWriteComment(boolean openCommentComposer) {
        this.openCommentComposer = openCommentComposer;
    }

    /**
     * Preferred way to create the fragment, because onActivityCreated reads both values from these
     * arguments.
     */
    public static NativeCampaignFragment newInstance(String campaignUrl,
                                                     boolean openWriteComment) {
        NativeCampaignFragment fragment = new NativeCampaignFragment();
        Bundle args = new Bundle();
        args.putString("campaign_url", campaignUrl);

        args.putBoolean("open_write_comment", openWriteComment);

        Timber.d("newInstance");

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindControls() {
        super.bindControls();
        logger.info("bindControls");


        // Sets the share type and tracking type used by the base class's share bottom sheet on
        // this page.
        shareCampaignBottomSheetService.setShareType(ShareService.ShareType.person);
        shareCampaignBottomSheetService.setTrackShareSheetType(TrackShareShareType.CampaignLandingShare);
        shareCard.setItemClickEventListener(new ShareLikeCard.ItemClickEventListener() {
            @Override
            public void onLikeClicked() {

                HashMap<String, Object> payload = new HashMap<>();
                payload.put("campaign_url",campaignUrl);
                logger.eventWithMeta("native_campaign_like_clicked",payload);
                ((INativeCampaignPresenter) campaignPresenter).heartCampaign();
            }

            @Override
            public void onUnLikeClicked() {
                HashMap<String, Object> payload = new HashMap<>();
                payload.put("campaign_url",campaignUrl);
                logger.eventWithMeta("native_campaign_unlike_clicked",payload);
                ((INativeCampaignPresenter) campaignPresenter).unheartCampaign();
            }

            @Override
            public void onShareClicked() {
                HashMap<String, Object> payload = new HashMap<>();
                payload.put("campaign_url",campaignUrl);
                logger.eventWithMeta("native_campaign_share_clicked",payload);
                // Share opens a separate share activity for this campaign URL rather than the
                // bottom sheet.
                NavigationService.launchShareCampaignActivity(getContext(), campaignUrl, false);
            }
        });
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the header image opens the gallery at the first item.
                openGallery(0);
            }
        });
        // Consumes clicks on the donor buttons container
        buttons_container_donor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // left empty intentionally
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();

        //clear comment composer focus.
        layout_comment_composer.clearFocus();
    }

    @Override
    public void setupCampaignUI(AlgoliaCampaignModel algoliaModel) {
        super.setupCampaignUI(algoliaModel);

        // Display Likes
        boolean isCampaignLiked = SingletonPersonContextManager.getInstance().isCampaignLiked(algoliaModel.getId());
        // If campaign is liked and the like_count model is 0, increment display value here
        if (isCampaignLiked && algoliaModel.getHeart_count() == 0) {
            // Covers a like that is not yet in the model: liked with heart_count 0 shows "1". Not
            // liked with a count of 0 leaves the like text unchanged.
            shareCard.setLikeText(StringFormatting.formatNumbers(1L));
            // Else set the like text as usual
        } else if (algoliaModel.getHeart_count() > 0) {
            shareCard.setLikeText(StringFormatting.formatNumbers(algoliaModel.getHeart_count()));
        }
        // Set Like Image
        // Highlight the heart to indicate the logged in user's like is counted here
        if (isCampaignLiked) {
            // The drawable id is stored as the tag, so other code can read the button's current
            // state from the tag.
            shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_liked));
            shareCard.likeButton.setTag(R.drawable.ic_liked);
        } else {
            shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_like));
            shareCard.likeButton.setTag(R.drawable.ic_like);
        }

        // Display Shares
        if (algoliaModel.getSocial_share_total() > 0) {
            shareCard.setShareText(StringFormatting.formatNumbers(algoliaModel.getSocial_share_total()));
        }
    }

    @Override
    public void updateCampaignUI(AlgoliaCampaignModel algoliaCampaignModel) {
        // With donations on, a tap opens the donor web view at base + campaignUrl + "/donate" and
        // logs two events carrying the campaign id. With donations off, the button is made
        // unclickable and greyed.
        if (!algoliaCampaignModel.isTurn_off_donations()) {

            donate_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String campaign = getString(R.string.base_url_gfm_com) + campaignUrl + "/donate";
                    NavigationService.launchDonorWebViewWithUrlForResult(getContext(), campaign);

                    HashMap<String, Object> payload = new HashMap<>();
                    payload.put("campaign_id",algoliaCampaignModel.getId());
                    logger.eventWithMeta("native_campaign_donate_button_clicked",payload);
                    logger.eventWithMeta("donate_clicked",payload);
                }
            });
            donate_button.setClickable(true);
            donate_button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gfm_green_bubble));
        } else {
            donate_button.setClickable(false);
            donate_button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gfm_grey_bubble));
        }

        native_campaign_footer.setVisibility(View.VISIBLE);


        // Each layout pass sets the list container's bottom margin to the footer's current height,
        // so the footer does not cover the last items.
        native_campaign_footer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                int height = view.getHeight();
                adjustBottomMargin(height);
            }
        });

        layout_comment_composer.setCommentComposerListener(new GFMCommentComposer.ICommentComposerListener() {

            @Override
            public void onComposerOpen() {
                logger.event("native_campaign_open_comment_composer_clicked");
                // The donor buttons are hidden while the composer is open and shown again when it
                // closes.
                buttons_container_donor.setVisibility(View.GONE);
            }

            @Override
            public void onComposerClose() {
                logger.event("native_campaign_close_comment_composer_clicked");
                buttons_container_donor.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPostComment(String comment) {

                HashMap<String, Object> payload = new HashMap<>();
                payload.put("campaign_url",campaignUrl);
                logger.eventWithMeta("native_campaign_post_comment_clicked",payload);

                // A comment is posted only after a Facebook connection succeeds; on failure a
                // toast explains that a connection is needed.
                facebookService.promptConnectToFacebook(new FacebookService.IFacebookConnectSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        ((INativeCampaignPresenter) campaignPresenter).postComment(comment);
                    }

                    @Override
                    public void onFailure() {
                        showToast(R.string.connect_to_fb_to_comment);
                    }
                });
            }
        });

        // The current user must be non-null here, because its name and profile URL are read right
        // away.
        IPersonModel currPerson = campaignPresenter.getCurrentUser();

        String profileUrl = currPerson.getProfile_url();

        // Visitor comments can be switched off per campaign, and openCommentComposer decides
        // whether the composer starts open.
        layout_comment_composer.initComponent(logger, currPerson.getFull_name(), profileUrl, algoliaCampaignModel.isEnable_visitor_comments(), openCommentComposer);
    }

    private void adjustBottomMargin(int bottomMargin) {
        //adjustBottomMargin Comment List RecyclerView once the Native Campaign Footer is loaded.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) swipeRefreshLayout.getLayoutParams();
        // Changes only the bottom margin; the other three margins keep their values.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);
        swipeRefreshLayout.setLayoutParams(params);
    }

    @Override
    public void updateShareCard(int likeCount) {
        // Like Count
        if (likeCount > 0) {
            // Zero or negative counts clear the text instead of showing "0".
            shareCard.setLikeText(StringFormatting.formatNumbers(likeCount));
        } else {
            shareCard.setLikeText("");
        }
    }

    @Override
    protected void getCampaignRecyclerViewAdapter() {
        // The adapter gets the presenter's token along with the shared services, so the list items
        // can make their own API calls.
        nativeCampaignRecyclerViewAdapter = new NativeCampaignRecyclerViewAdapter(getContext(),
                apiViewModels,
                logger,
                realmRepository,
                faceBuilder,
                campaignUrl,
                fennoTroApiService,
                heartService,
                campaignPresenter.getToken(), facebookService, errorHandlingService, teamLogger);
    }
}
