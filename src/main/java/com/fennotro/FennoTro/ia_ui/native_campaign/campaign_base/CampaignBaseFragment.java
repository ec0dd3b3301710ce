/*
 * Shows a campaign page made of a collapsing app bar, a backdrop image or horizontal photo strip,
 * and a vertical list of campaign items loaded page by page. onCreateView injects the services,
 * builds the presenter and gives it this view. onActivityCreated then reads the campaign_url
 * argument, hands it to the presenter and calls bindControls, which wires listeners, builds the
 * list adapter and asks the presenter to bind the campaign. The presenter reports back through the
 * view methods here, such as setupCampaignUI, updatePhotos, updateAdapter and
 * bindEndlessScrollManager. updateAdapter and clearAdapter change apiViewModels and then notify
 * the adapter that was constructed with that list.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment;
import com.FennoTro.FennoTro.ia_ui.native_campaign.CampaignPageActivity;
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem;
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and also listens to app bar offsets, so it can swap the toolbar
 * title and icon tint as the bar collapses.
 */
public class CampaignBaseFragment extends MVPBaseFragment implements ICampaignView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Inflated layout, kept so ButterKnife can bind the view fields against it.
     */
    View rootView;

    /**
     * Set by the members injector before getPresenter runs, because the presenter and adapter take
     * these services as constructor arguments.
     */
    @Inject
    protected BaseLogger logger;
    @Inject
    protected IErrorHandlingService errorHandlingService;
    @Inject
    protected IFennoTroApiService fennoTroApiService;
    @Inject
    protected RealmRepository realmRepository;
    @Inject
    protected IFaceBuilder faceBuilder;
    @Inject
    protected IHeartService heartService;
    @Inject
    protected IShareCampaignBottomSheetService shareCampaignBottomSheetService;
    @Inject
    protected INativeCampaignRepository nativeCampaignRepository;
    @Inject
    protected ITeamLogger teamLogger;

    /**
     * Share of the app bar's scroll range that must be collapsed before the title appears; for
     * example, 210 of 300 pixels gives 0.7, which shows it.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.7f;
    protected String campaignUrl;
    /**
     * Taken from the share sheet delegate in bindControls and null until then;
     * getCampaignRecyclerViewAdapter passes it on to the adapter.
     */
    protected FacebookService facebookService;
    /**
     * Set from the fund name in setupCampaignUI, and shown only while the app bar is collapsed
     * past the threshold.
     */
    private String campaignTitle;

    /**
     * Records whether the title is showing, so the title and tint change only when the threshold
     * is crossed, not on every offset event.
     */
    private boolean mIsTheTitleVisible;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Null until the presenter first calls bindEndlessScrollManager; bindControls resets it to
     * null so the newly bound list gets its own listener.
     */
    private EndlessScrollManager<NextPageParam> endlessScrollManager;
    /**
     * Built in getPresenter, which a subclass can override to supply another presenter.
     */
    protected ICampaignPresenter campaignPresenter;
    /**
     * Built in getCampaignRecyclerViewAdapter, after bindControls has set apiViewModels and
     * facebookService.
     */
    protected CampaignBaseRecyclerViewAdapter nativeCampaignRecyclerViewAdapter;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.campaign_image)
    protected ImageView backdrop;
    @BindView(R.id.photosRecycler)
    RecyclerView photosRecycler;
    @BindView(R.id.media_layout)
    LinearLayout media_layout;
    @BindView(R.id.media_count)
    MaterialTextView media_count;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.campaign_recycler_view)
    RecyclerView campaignRecyclerView;
    @BindView(R.id.buttons_container_donor)
    protected ConstraintLayout buttons_container_donor;
    @BindView(R.id.buttons_container_co)
    protected ConstraintLayout buttons_container_co;
    @BindView(R.id.native_campaign_footer)
    protected ConstraintLayout native_campaign_footer;
    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    /**
     * Campaign list items: created in bindControls, appended to by updateAdapter, and emptied by
     * refresh and clearAdapter.
     */
    protected ArrayList<ApiViewModel> apiViewModels;
    /**
     * Photos for the strip and the gallery; updatePhotos replaces the contents but keeps this same
     * list object.
     */
    private List<PhotosModel> photosModels = new ArrayList<>();

    public FacebookService getFacebookService() {
        return facebookService;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("onActivityCreated");
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing argument gives an empty URL, not null; the URL must reach the presenter before
        // bindControls asks it to bind the campaign.
        campaignUrl = getArguments().getString("campaign_url", "");
        campaignPresenter.setCampaignUrl(campaignUrl);
        Timber.d("onActivityCreated");
        bindControls();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A retained instance keeps its fields across configuration changes, while views are
        // inflated and bound again on each call.
        setRetainInstance(true);
        Timber.d("onCreateView");
        rootView = inflater.inflate(R.layout.activity_native_campaign, container, false);
        ((CampaignPageActivity) this.getActivity()).component().inject(this);
        getPresenter();
        campaignPresenter.setView(this);
        // The @BindView fields stay null until this binds them to views inside rootView.
        ButterKnife.bind(this, rootView);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Stores the URL under the campaign_url key, which onActivityCreated reads back.
     */
    public static CampaignBaseFragment newInstance(String campaignUrl) {
        CampaignBaseFragment f = new CampaignBaseFragment();
        Bundle args = new Bundle();
        args.putString("campaign_url", campaignUrl);
        Timber.d("newInstance");
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.native_campaign_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up button closes the activity and plays any shared element return transition.
            this.getActivity().supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void stopLoadingProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void bindSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green);
    }

    public void bindControls() {
        // Both titles start as a blank space; handleToolbarTitleVisibility puts the campaign title
        // in only after enough collapse.
        collapsingToolbar.setTitle(" ");
        toolbar.setTitle(" ");
        apiViewModels = new ArrayList<>();
        bindSwipeRefreshLayout();
        stopLoadingProgress();
        shareCampaignBottomSheetService.setNotShareFlow(true);
        // The share service is put in its non-share flow first; its delegate supplies the service
        // the adapter receives below.
        facebookService = shareCampaignBottomSheetService.getShareSheetDelegate().getFacebookService();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
        }
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The backdrop opens the gallery at the first photo, when there is one.
                if (!photosModels.isEmpty()) {
                    openGallery(0);
                }
            }
        });
        // Every move of the app bar now calls onOffsetChanged on this fragment.
        appbar.addOnOffsetChangedListener(this);
        // Dropping the old manager makes the next bindEndlessScrollManager create one for this
        // list and add its listener.
        endlessScrollManager = null;
        linearLayoutManager = new LinearLayoutManager(getContext());
        campaignRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must be built after apiViewModels and facebookService are set above, since
        // both go into its constructor.
        getCampaignRecyclerViewAdapter();
        campaignRecyclerView.setAdapter(nativeCampaignRecyclerViewAdapter);
        bindPhotos();
        // Starts the load; the presenter fills the screen through this class's view methods.
        campaignPresenter.bindCampaign(false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // The offset is zero when the bar is fully expanded and minus the total range when fully
        // collapsed; with a range of 400 and an offset of -300, the fraction is 0.75.
        float percentage = (float) Math.abs(offset) / (float) maxScroll;
        handleToolbarTitleVisibility(percentage);
    }

    private void handleToolbarTitleVisibility(float percentage) {
        logger.info("percentage: " + percentage);
        // At 0.7 or more the title shows and the icons turn dark; below 0.7 the title is blanked
        // and the icons turn white.
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                collapsingToolbar.setTitle(this.campaignTitle);
                mIsTheTitleVisible = true;
                setOverflowButtonColor(ContextCompat.getColor(getContext(), R.color.text_dark_blk));
            }
        } else {
            if (mIsTheTitleVisible) {
                collapsingToolbar.setTitle(" ");
                mIsTheTitleVisible = false;
                setOverflowButtonColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }
    }

    /**
     * Each icon is wrapped and mutated, so the tint applies to this toolbar's drawable and not to
     * other users of the same resource.
     */
    public void setOverflowButtonColor(final int color) {
        final Drawable overflow = toolbar.getOverflowIcon();
        Drawable back = toolbar.getNavigationIcon();
        if (overflow != null) {
            final Drawable wrapDrawable = DrawableCompat.wrap(overflow);
            DrawableCompat.setTint(wrapDrawable.mutate(), color);
            toolbar.setOverflowIcon(wrapDrawable);

        }if (back != null) {
            final Drawable wrapDrawable = DrawableCompat.wrap(back);
            DrawableCompat.setTint(wrapDrawable.mutate(), color);
            toolbar.setNavigationIcon(wrapDrawable);
        }
    }

    /**
     * Builds the presenter from the injected services; onCreateView calls it right after
     * injection.
     */
    protected void getPresenter() {
        campaignPresenter = new CampaignBasePresenter<>(logger, fennoTroApiService, realmRepository, errorHandlingService, nativeCampaignRepository);
    }
    
    protected void getCampaignRecyclerViewAdapter() {
        // Reads the presenter's token, so the presenter must already exist when this runs.
        nativeCampaignRecyclerViewAdapter = new CampaignBaseRecyclerViewAdapter(getContext(), apiViewModels, logger, realmRepository, faceBuilder, campaignUrl, fennoTroApiService, heartService, this.campaignPresenter.getToken(), facebookService, errorHandlingService, teamLogger);
    }

    private void bindPhotos() {
        // The horizontal strip stays out of nested scrolling with the app bar, and PagerSnapHelper
        // makes each swipe settle on one photo.
        photosRecycler.setNestedScrollingEnabled(false);
        photosRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(photosRecycler);
    }

    @Override
    public void refresh() {

        // Empties the list and shows the spinner, then reloads; updateAdapter hides the spinner
        // again when items arrive.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        apiViewModels.clear();
        nativeCampaignRecyclerViewAdapter.notifyDataSetChanged();
        toggleRefreshLayout(true);
        campaignPresenter.bindCampaign(false);
    }

    /**
     * Logs the click, copies each photo into a GalleryItem and then a PhotoVideoMediaData, and
     * opens the viewer. The position indexes that list, so it must be below the photo count; the
     * backdrop listener passes 0 only when there are photos.
     */
    public void openGallery(int position) {
        HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("campaign_url", campaignUrl);
        logger.eventWithMeta("native_campaign_open_gallery_clicked", metadata);
        ArrayList<GalleryItem> galleryItems = new ArrayList<>();
        if (photosModels != null && photosModels.size() > 0) {
            for (PhotosModel p : photosModels) {
                GalleryItem item = new GalleryItem();
                item.setCaption(p.getCaption());
                item.setId(p.getId());
                item.setMedia_id(p.getMedia_id());
                item.setStatus(p.getStatus());
                item.setMedia_type(p.getMedia_type());
                item.setUrl(p.getUrl());
                item.setUpdate_id(p.getUpdate_id());
                galleryItems.add(item);
            }
        }

        List<PhotoVideoMediaData> photosAndVideos =
                galleryItems
                        .stream()
                        .map(item -> new PhotoVideoMediaData(item.getUrl(), item.getMedia_type(), item.media_id))
                        .collect(Collectors.toList());
        // The URL at the given position picks the starting item, and the full list lets the viewer
        // page through every photo.
        NavigationService.openPhotoComponent(getContext(), photosAndVideos.get(position).getImageUrl(), photosAndVideos, true);
    }

    @Override
    public void setupCampaignUI(AlgoliaCampaignModel campaignModel) {
        // A null model leaves the screen as it is.
        if (campaignModel == null) {
            return;
        }
        this.campaignTitle = StringFormatting.formatHtml(campaignModel.getFund_name());
        this.shareCampaignBottomSheetService.setFundModel(campaignModel);
        if (!StringFormatting.isEmpty(campaignModel.getParsedImageUrl())) {
            // A signature from the current time gives each load a new cache key, so Glide fetches
            // the backdrop again instead of reusing a cached copy; a failed load shows the empty
            // photo drawable.
            Glide.with(this).load(campaignModel.getParsedImageUrl()).signature(new ObjectKey(System.currentTimeMillis())).error(R.drawable.empty_photo).into(this.backdrop);
        }
    }

    @Override
    public void updateCampaignUI(AlgoliaCampaignModel campaignModel) {

    }

    @Override
    public void bindEndlessScrollManager(NextPageParam nextPageParam) {
        // Reads hasNext from the param, so the presenter must pass a non-null param.
        logger.info("has next page : " + nextPageParam.getHasNext());
        // The scroll manager and its listener are created once per bound view. Later pages only
        // swap the next-page param, so the listener is never added twice.
        if (endlessScrollManager == null) {
            endlessScrollManager = new EndlessScrollManager<NextPageParam>(linearLayoutManager, new EndlessScrollManager.EndlessScrollDelegate() {
                @Override
                public void onLoadMore(int offset) {
                    // A page is requested only when the param carries a ctoken entry; without one,
                    // reaching the end of the list does nothing.
                    if (endlessScrollManager.getNextPageParam() != null && endlessScrollManager.getNextPageParam().getParams() != null && endlessScrollManager.getNextPageParam().getParams().get("ctoken") != null) {
                        campaignPresenter.loadMoreCampaignComments(endlessScrollManager.getNextPageParam());
                    }
                }

                @Override
                public boolean canLoadMore() {
                    // Loading stops once the latest param reports no next page.
                    if (endlessScrollManager != null && endlessScrollManager.getNextPageParam() != null) {
                        return endlessScrollManager.getNextPageParam().getHasNext();
                    }
                    return false;
                }
            }, nextPageParam) {};
            campaignRecyclerView.addOnScrollListener(endlessScrollManager);
        }else {
            endlessScrollManager.setNextPageParam(nextPageParam);
        }
    }

    @Override
    public void toggleRefreshLayout(boolean enabled) {
        // The refresh indicator follows the argument.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(enabled);
        }
    }

    @Override
    public void updatePhotos(List<? extends PhotosModel> photos) {
        // clear and addAll keep the same list object, which openGallery reads later.
        this.photosModels.clear();
        this.photosModels.addAll(photos);
        CampaignPhotosRecyclerAdapter adapter = new CampaignPhotosRecyclerAdapter(getContext(), this.photosModels, logger);
        adapter.setItemClickListener(new CampaignPhotosRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                openGallery(position);
            }
        });
        photosRecycler.setAdapter(adapter);
        // Once photos arrive, the strip and its count replace the single backdrop image.
        backdrop.setVisibility(View.GONE);
        media_layout.setVisibility(View.VISIBLE);
        media_count.setText(String.valueOf(photosModels.size()));
    }

    @Override
    public void updateAdapter(List<? extends ApiViewModel> items) {
        // Hides the spinner that refresh started.
        toggleRefreshLayout(false);
        // The start position is read before adding: with 10 items shown and 5 new, positions 10 to
        // 14 are reported as inserted.
        int start = nativeCampaignRecyclerViewAdapter.getItemCount();
        apiViewModels.addAll(items);
        nativeCampaignRecyclerViewAdapter.notifyItemRangeInserted(start, items.size());
    }

    @Override
    public void clearAdapter() {
        apiViewModels.clear();
        // Every position is gone, so the whole data set is reported as changed.
        nativeCampaignRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommentHeartCount(LinkedHashMap<String, Long> count) {
        // Relies on the adapter built in bindControls, so this only works after that has run.
        this.nativeCampaignRecyclerViewAdapter.setCommentHeartCount(count);
    }
}
