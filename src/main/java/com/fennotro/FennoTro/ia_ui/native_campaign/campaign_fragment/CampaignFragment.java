/*
 * Shows one campaign page: a collapsing header with a backdrop or photo strip, a paged list of
 * campaign items, alert banners, and a footer whose buttons depend on the viewer's role.
 * onCreateView injects dependencies, builds the presenter and binds views. onActivityCreated then
 * either binds at once from a campaign URL argument or asks the presenter to resolve a fund id
 * first. bindControls wires the list adapter to the shared apiViewModels list and asks the
 * presenter to bind the campaign. The presenter reports back through the ICampaignFragmentView
 * callbacks below (updateAdapter, updatePhotos, bindRole and others), which fill that list and
 * switch the footer between owner and donor layouts.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.FennoTro.FennoTro.controls.ResizeAnimation;
import com.FennoTro.FennoTro.controls.ShareLikeCard;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment;
import com.FennoTro.FennoTro.ia_ui.native_campaign.CampaignPageActivity;
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignPhotosRecyclerAdapter;
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GFMUIHelper;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.ShareService;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.fund.HomeModelAction;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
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
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The view half of the campaign screen; it also listens to the app bar's collapse offset to show
 * or hide the toolbar title.
 */
public class CampaignFragment extends MVPBaseFragment implements ICampaignFragmentView, AppBarLayout.OnOffsetChangedListener {

	@Inject
	protected IHeartService heartService;

	@Inject
	protected INativeCampaignRepository nativeCampaignRepository;

	@Inject
	protected RealmRepository realmRepository;

	@Inject
 	protected BaseLogger logger;

	@Inject
	protected IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService;

	@Inject
	protected IErrorHandlingService errorHandlingService;

	@Inject
	protected IFaceBuilder faceBuilder;

	@Inject
	protected ITeamLogger teamLogger;

	@Inject
	protected IFennoTroApiService fennoTroApiService;

	/**
	 * Created in bindControls and handed apiViewModels by reference, so updateAdapter and
	 * clearAdapter change the adapter's data by mutating that list.
	 */
	protected CampaignFragmentRecyclerViewAdapter nativeCampaignRecyclerViewAdapter;

	/**
	 * Built by getPresenter from injected services, so it is null until onCreateView has run
	 * injection.
	 */
	protected ICampaignFragmentPresenter campaignPresenter;

	View rootView;
	/**
	 * Fraction of the app bar's scroll range that must be collapsed before the campaign title
	 * appears in the toolbar.
	 */
	private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.7f;

	/**
	 * The list backing the main recycler view, replaced with a new empty list each time
	 * bindControls runs.
	 */
	protected ArrayList<ApiViewModel> apiViewModels;

	/**
	 * Realm id of the fund matching campaignUrl, or 0 when no stored FundModel matches; refresh
	 * and bindAlerts only run their Realm and alert work when it is above 0.
	 */
	protected long fundId;

	@Inject
	protected IShareCampaignBottomSheetService shareCampaignBottomSheetService;

	public FacebookService getFacebookService() {
		return facebookService;
	}

	/**
	 * Taken from the share bottom sheet's delegate in bindControls and passed into the list
	 * adapter, so it must be set before the adapter is built.
	 */
	protected FacebookService facebookService;


	private LinearLayoutManager linearLayoutManager;

	/**
	 * Created lazily in bindEndlessScrollManager and reset to null by bindControls so a rebuilt
	 * list gets its own manager.
	 */
	private EndlessScrollManager<NextPageParam> endlessScrollManager;

	/**
	 * HTML-formatted fund name from setupCampaignUI, shown in the collapsing toolbar only once the
	 * header is mostly collapsed.
	 */
	private String campaignTitle;

	@BindView(R.id.swipeRefreshLayout)
	public SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.coordinator_layout)
	CoordinatorLayout coordinator_layout;

	@BindView(R.id.campaign_recycler_view)
	RecyclerView campaignRecyclerView;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;

	@BindView(R.id.toolbar)
	MaterialToolbar toolbar;

	@BindView(R.id.appbar)
	AppBarLayout appbar;

	@BindView(R.id.campaign_image)
	ImageView backdrop;

	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbar;

	@BindView(R.id.shareCard)
	ShareLikeCard shareCard;
	@BindView(R.id.share_button)
	MaterialTextView share_button;
	@BindView(R.id.donate_button)
	MaterialTextView donate_button;

	@BindView(R.id.buttons_container_co)
	ConstraintLayout buttons_container_co;
	@BindView(R.id.buttons_container_donor)
	ConstraintLayout buttons_container_donor;
	@BindView(R.id.withdraw_layout)
	ConstraintLayout withdraw_layout;
	@BindView(R.id.edit_layout)
	ConstraintLayout edit_layout;
	@BindView(R.id.update_layout)
	ConstraintLayout update_layout;
	@BindView(R.id.native_campaign_footer)
	ConstraintLayout native_campaign_footer;

	//media
	@BindView(R.id.photosRecycler)
	RecyclerView photosRecycler;

	/**
	 * Remembers the current title state so the title and icon tint change only when the collapse
	 * fraction crosses the threshold, not on every offset event.
	 */
	private boolean mIsTheTitleVisible = false;

	@BindView(R.id.media_layout)
	LinearLayout media_layout;

	@BindView(R.id.media_count)
	MaterialTextView media_count;

	@BindView(R.id.img_edit)
	ImageView img_edit;

	@BindView(R.id.img_withdraw)
	ImageView img_withdraw;

	protected int donationCount;

	protected int updateCount;

	/**
	 * Photos from the last updatePhotos call; openGallery reads this same list, so gallery
	 * positions match the photo strip's positions.
	 */
	private List<PhotosModel> photosModels = new ArrayList<>();

	private boolean isBene = false;

	private boolean isTeamMember = false;

	private boolean isFromSearch = false;
	private boolean isFromIntroToBrowseFundraisers = false;
	private boolean isCO;
	/**
	 * Kept so bindRole can remove the previous footer listener before adding a new one, so
	 * repeated role bindings do not stack listeners.
	 */
	private View.OnLayoutChangeListener footerLayoutChangeListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.d("onCreate");
		// is_co comes from newInstance; bindRole later overwrites it with the role the presenter
		// reports.
		if (getArguments() != null) {
			isCO = getArguments().getBoolean("is_co", false);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Timber.d("onActivityCreated");
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Two start paths: with a URL the screen binds straight away; with only a fund id the
		// presenter is asked to resolve it, and updateCampaignUrlById runs the same setup from a
		// URL.
		campaignUrl = getArguments().getString("campaign_url", "");
		String fundIdArgument = getArguments().getString("extra_fund_id", "");
		isFromIntroToBrowseFundraisers = getArguments().getBoolean("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS");

		if(!campaignUrl.isEmpty()){
			campaignPresenter.setCampaignUrl(campaignUrl);
			openWriteComment(getArguments().getBoolean("open_write_comment", false));
			setFromSearch(getArguments().getBoolean("from_search", false));
			// Looks up a locally stored fund by URL to get its id; a missing row leaves fundId at
			// 0.
			FundModel fundModel = realmRepository.getFirstById(FundModel.class, "url", campaignUrl);
			long id = fundModel == null ? 0 : fundModel.getId();
			this.fundId = id;

			bindControls();
			// Alerts are loaded only for a fund already known to the local database.
			if(fundId > 0){
				bindAlerts();
			}

		} else {
			campaignPresenter.getFundUrlById(fundIdArgument);
		}

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Keeps this fragment instance, with its fields, across configuration changes of the host
		// activity.
		setRetainInstance(true);
		Timber.d("onCreateView");
		rootView = inflater.inflate(R.layout.activity_native_campaign, container, false);
		((CampaignPageActivity)getActivity()).component().inject(this);
		getPresenter();
		campaignPresenter.setView(this);
		ButterKnife.bind(this, rootView);
		update_layout.setEnabled(true);
		setHasOptionsMenu(true);
		return rootView;
	}

	/**
	 * Packs the launch options into arguments; the keys must match the ones read in onCreate,
	 * onActivityCreated and updateCampaignUrlById.
	 */
	public static CampaignFragment newInstance(String campaignUrl, String campaignId, boolean fromSearch, boolean openWriteComment, boolean isFromIntroToBrowseFundraisers, boolean isCO) {
		CampaignFragment fragment = new CampaignFragment();
		Bundle args = new Bundle();
		args.putString("campaign_url", campaignUrl);
		args.putString("extra_fund_id", campaignId);
		args.putBoolean("open_write_comment", openWriteComment);
		args.putBoolean("from_search", fromSearch);
		args.putBoolean("PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS", isFromIntroToBrowseFundraisers);
		args.putBoolean("is_co", isCO);
		Timber.d("newInstance");
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Report menu item, hidden when the menu is inflated and made visible only in the donor branch
	 * of bindRole.
	 */
	MenuItem reportCampaign;

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.native_campaign_menu, menu);
		reportCampaign = menu.findItem(R.id.report_campaign);
		reportCampaign.setVisible(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The update tab disables itself when tapped to avoid a double launch; returning to this
		// screen turns it back on.
		update_layout.setEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		int id = item.getItemId();
		switch (id) {
			// The toolbar's up arrow closes the host activity, letting any shared-element
			// transition play back.
			case android.R.id.home:
				getActivity().supportFinishAfterTransition();
				return true;

			case R.id.report_campaign:
				reportCampaign();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Logs the click and opens a report form in the browser, passing the campaign URL and a
	 * language tag built from the default locale, such as "en-us" for English in the United
	 * States.
	 */
	private void reportCampaign() {
		HashMap<String, Object> eventMeta = new HashMap<>();
		eventMeta.put("campaign_url", campaignUrl);
		logger.eventWithMeta("native_campaign_report_campaign_clicked", eventMeta);
		String lang = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();
		String url = getString(R.string.base_url_gfm_com) +"contact?t=donation_page_report&url=" + campaignUrl + "&lang=" + lang;
		NavigationService.launchBrowserWithUrl(getContext(), url);
	}
	protected void stopLoadingProgress() {
		if(progressBar != null){
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * The same brand colour is given for all three spinner colours.
	 */
	protected void bindSwipeRefreshLayout() {
		swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green);
	}

	/**
	 * Sets up the whole page for the current campaignUrl and fundId, then asks the presenter to
	 * load it; both start paths call it, so it must not depend on which one ran.
	 */
	public void bindControls() {
		// A single space keeps the title blank until handleToolbarTitleVisibility puts the
		// campaign title in.
		collapsingToolbar.setTitle(" ");
		toolbar.setTitle(" ");
		apiViewModels = new ArrayList<>();
		bindSwipeRefreshLayout();
		stopLoadingProgress();
		shareCampaignBottomSheetService.setNotShareFlow(true);
		facebookService = shareCampaignBottomSheetService.getShareSheetDelegate().getFacebookService();

		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setOnRefreshListener(
					new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh() {
							refresh();
						}
					}
			);
		}
		backdrop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the backdrop opens the gallery at the first photo; with no photos
				// openGallery returns without navigating.
				openGallery(0);
			}
		});

		appbar.addOnOffsetChangedListener(this);

		linearLayoutManager = new LinearLayoutManager(getContext());
		campaignRecyclerView.setLayoutManager(linearLayoutManager);
		// Dropping the old manager makes the next bindEndlessScrollManager call build a fresh one
		// for this layout manager.
		endlessScrollManager = null;
		nativeCampaignRecyclerViewAdapter = new CampaignFragmentRecyclerViewAdapter(getContext(), apiViewModels, logger, realmRepository, faceBuilder, fundId, campaignUrl, fennoTroApiService, heartService, campaignPresenter.getToken(), facebookService,
				errorHandlingService, teamLogger);
		campaignRecyclerView.setAdapter(nativeCampaignRecyclerViewAdapter);
		bindPhotos();
		// bindCampaign runs last, once the adapter and list exist, because its callbacks write
		// into them.
		campaignPresenter.bindCampaign(isCO);
	}

	/**
	 * Loads alerts for the campaign and redraws the list; called only when fundId is above 0.
	 */
	public void bindAlerts(){
		campaignPresenter.loadAlerts(campaignUrl);
		nativeCampaignRecyclerViewAdapter.notifyDataSetChanged();
	}


	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		int maxScroll = appBarLayout.getTotalScrollRange();
		float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

		handleToolbarTitleVisibility(percentage);
	}

	/**
	 * At 0.7 or more the title is set and the toolbar icons are tinted dark; below it the title is
	 * blanked and the icons tinted white. A zero scroll range at offset 0 gives NaN, which fails
	 * the comparison and keeps the title hidden.
	 */
	private void handleToolbarTitleVisibility(float percentage) {
		logger.info("percentage: " + percentage);
		if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {

			if(!mIsTheTitleVisible) {
				collapsingToolbar.setTitle(campaignTitle);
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
	 * Tints both the overflow and navigation icons, wrapping and mutating each drawable so the
	 * tint does not carry over to other users of the same drawable.
	 */
	public void setOverflowButtonColor(int color) {
		Drawable overflowIcon = toolbar.getOverflowIcon();
		Drawable navigationIcon = toolbar.getNavigationIcon();
		if (overflowIcon != null) {
			overflowIcon = DrawableCompat.wrap(overflowIcon);
			DrawableCompat.setTint(overflowIcon.mutate(), color);
			toolbar.setOverflowIcon(overflowIcon);
		}
		if (navigationIcon != null) {
			navigationIcon = DrawableCompat.wrap(navigationIcon);
			DrawableCompat.setTint(navigationIcon.mutate(), color);
			toolbar.setNavigationIcon(navigationIcon);
		}
	}

	/**
	 * Builds the presenter from the injected services; subclasses can override this to supply a
	 * different presenter.
	 */
	protected void getPresenter() {
		campaignPresenter = new CampaignFragmentPresenter(logger, fennoTroApiService, realmRepository, errorHandlingService, heartService, nativeCampaignRepository);
	}

	/**
	 * Sets up the horizontal photo strip; the snap helper makes each swipe settle on one photo,
	 * and nested scrolling is off so the strip does not drive the collapsing header.
	 */
	private void bindPhotos(){
		photosRecycler.setNestedScrollingEnabled(false);
		photosRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		PagerSnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(photosRecycler);
	}

	@Override
	public void refresh() {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(true);
		}
		if(apiViewModels != null){
			apiViewModels.clear();
			toggleRefreshLayout(true);
			FundModel fundModel = realmRepository.getFirstById(FundModel.class, fundId);
			if(fundId > 0){
				campaignUrl = fundModel.getUrl();
				AlgoliaCampaignModel algoliaCampaignModel = realmRepository.getRealm().where(AlgoliaCampaignModel.class).equalTo("url", campaignUrl).findFirst();
				// The donation count comes from the search-index model; when that row is missing,
				// donationCount and updateCount keep their previous values.
				if(algoliaCampaignModel!=null){
					donationCount = algoliaCampaignModel.getDonation_count();
					shareCampaignBottomSheetService.setDonationCount(donationCount);
					updateCount = fundModel.getUpdate_count();
				}
				campaignPresenter.setCampaignUrl(campaignUrl);
				campaignPresenter.setSetCampaignUpdatesCount(updateCount);
				if(nativeCampaignRecyclerViewAdapter!=null){
					nativeCampaignRecyclerViewAdapter.setUpdateCount(updateCount);
					nativeCampaignRecyclerViewAdapter.notifyDataSetChanged();
				}
			}

			campaignPresenter.bindCampaign(isCO);
		}
	}

	/**
	 * Copies each PhotosModel into a GalleryItem, then maps those to media entries for the photo
	 * viewer, which opens at the tapped position with the whole list.
	 */
	public void openGallery(int position){
		HashMap<String, Object> eventMeta = new HashMap<>();
		eventMeta.put("campaign_url", campaignUrl);
		logger.eventWithMeta("native_campaign_open_gallery_clicked", eventMeta);
		ArrayList<GalleryItem> galleryItemsList = new ArrayList<>();

		if (photosModels != null && photosModels.size() > 0) {
			for (PhotosModel item: photosModels) {
				GalleryItem galleryItem = new GalleryItem();
				galleryItem.setCaption(item.getCaption());
				galleryItem.setId(item.getId());
				galleryItem.setMedia_id(item.getMedia_id());
				galleryItem.setStatus(item.getStatus());
				galleryItem.setMedia_type(item.getMedia_type());
				galleryItem.setUrl(item.getUrl());
				galleryItem.setUpdate_id(item.getUpdate_id());
				galleryItemsList.add(galleryItem);
			}
		}

		List<PhotoVideoMediaData> mediaDataList = galleryItemsList.stream()
				.map(galleryItem -> new PhotoVideoMediaData(galleryItem.url, galleryItem.getMedia_type(), galleryItem.media_id))
				.collect(Collectors.toList());

		// nothing to show when the campaign has no photos
		if (position < 0 || position >= mediaDataList.size()) {
			return;
		}

		NavigationService.openPhotoComponent(getContext(), mediaDataList.get(position).getImageUrl(), mediaDataList, true);
	}

	@Override
	public void setupCampaignUI(AlgoliaCampaignModel fundModel) {
		if (fundModel == null) {
			return;
		}
		campaignTitle = StringFormatting.formatHtml(fundModel.getFund_name());

		shareCampaignBottomSheetService.setFundModel(fundModel);


		if (!StringFormatting.isEmpty(fundModel.getParsedImageUrl())) {
			// The timestamp signature gives each load a new cache key, so the image is fetched
			// again instead of reused from an earlier load; failures show the empty-photo
			// drawable.
			Glide.with(this)
					.load(fundModel.getParsedImageUrl())
					.signature(new ObjectKey(System.currentTimeMillis()))
					.error(R.drawable.empty_photo)
					.into(backdrop);
		}
	}

	@Override
	public void bindEndlessScrollManager(NextPageParam nextPageParam) {
		if(nextPageParam != null) {
			logger.info("has next page : " + nextPageParam.getHasNext());
		}

		// The manager and its scroll listener are created once per list view. Later calls just replace the
		// next-page parameter, so listeners do not pile up. This needs linearLayoutManager from
		// bindControls.
		if (endlessScrollManager == null) {
			// More comments are requested only when the next-page parameter has a "ctoken" value,
			// while canLoadMore follows its hasNext flag.
			endlessScrollManager = new EndlessScrollManager<NextPageParam>(linearLayoutManager, new EndlessScrollManager.EndlessScrollDelegate() {
				@Override
				public void onLoadMore(int page) {
					if(endlessScrollManager.getNextPageParam() != null && endlessScrollManager.getNextPageParam().getParams() != null && endlessScrollManager.getNextPageParam().getParams().get("ctoken") != null) {
						campaignPresenter.loadMoreCampaignComments(endlessScrollManager.getNextPageParam());
					}
				}

				@Override
				public boolean canLoadMore() {
					if(endlessScrollManager != null && endlessScrollManager.getNextPageParam() != null) {
						return endlessScrollManager.getNextPageParam().getHasNext();
					}
					return false;
				}
			}, nextPageParam){};

			campaignRecyclerView.addOnScrollListener(endlessScrollManager);
		} else {
			endlessScrollManager.setNextPageParam(nextPageParam);
		}
	}

	@Override
	public void toggleRefreshLayout(boolean isRefreshing) {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(isRefreshing);
		}
	}

	@Override
	public void updatePhotos(List<? extends PhotosModel> photosModelList) {
		photosModels.clear();
		photosModels.addAll(photosModelList);

		CampaignPhotosRecyclerAdapter adapter = new CampaignPhotosRecyclerAdapter(getContext(), photosModels, logger);
		adapter.setItemClickListener(new CampaignPhotosRecyclerAdapter.ItemClickListener() {
			@Override
			public void onItemClicked(int position) {
				openGallery(position);
			}
		});
		photosRecycler.setAdapter(adapter);
		backdrop.setVisibility(View.GONE);
		media_layout.setVisibility(View.VISIBLE);
		media_count.setText(String.valueOf(photosModels.size()));
	}

	@Override
	public void updateAdapter(List<? extends ApiViewModel> itemList) {
		toggleRefreshLayout(false);
		int start = nativeCampaignRecyclerViewAdapter.getItemCount();
		apiViewModels.addAll(itemList);
		nativeCampaignRecyclerViewAdapter.notifyItemRangeInserted(start, itemList.size());
	}

	@Override
	public void clearAdapter() {
		apiViewModels.clear();
		nativeCampaignRecyclerViewAdapter.notifyDataSetChanged();
	}

	@Override
	public void setCommentHeartCount(LinkedHashMap<String, Long> commentHeartCount) {
		nativeCampaignRecyclerViewAdapter.setCommentHeartCount(commentHeartCount);
	}

	@Override
	public void bindRole(boolean isCO, boolean isBene, boolean isTeamMember, AlgoliaCampaignModel fundModel) {
		this.isCO = isCO;
		this.isBene = isBene;
		this.isTeamMember = isTeamMember;

		nativeCampaignRecyclerViewAdapter.setCo(isCO);
		nativeCampaignRecyclerViewAdapter.setBene(isBene);
		nativeCampaignRecyclerViewAdapter.setTeammember(isTeamMember);
		nativeCampaignRecyclerViewAdapter.setFromSearch(isFromSearch);
		Timber.e("updateCount%s", updateCount);
		nativeCampaignRecyclerViewAdapter.setUpdateCount(campaignPresenter.getSetCampaignUpdatesCount());
		native_campaign_footer.setVisibility(View.VISIBLE);
		// The donation count from this model replaces any value set by refresh and is used by both
		// share buttons below.
		donationCount = fundModel.getDonation_count();
		shareCampaignBottomSheetService.setDonationCount(donationCount);
		//If CO, bene or team member and not opened from search
		if(!isFromSearch&&(isCO || isBene || isTeamMember)) {

			HashMap<String, Object> eventMeta = new HashMap<>();
			eventMeta.put("campaign_url", campaignUrl);
			logger.eventWithMeta("dashboard_impression", eventMeta);

			shareCampaignBottomSheetService.setShareType(ShareService.ShareType.campaign);
			shareCampaignBottomSheetService.setTrackShareSheetType(TrackShareShareType.Dashboard);

			// empty listener lets the container consume clicks
			buttons_container_co.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});

			// The withdraw, edit and update tabs here are shown or hidden by
			// setCampaignBottomSheetButtonByPermission.
			withdraw_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					logger.event("withdraw_tab_clicked");
					NavigationService.openWithdrawlWebview(getContext());
				}
			});

			edit_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					logger.event("edit_tab_clicked");
					NavigationService.launchEditCampaignsTabScreen(getContext());
				}
			});

			update_layout.setOnClickListener(view -> {
				logger.event("update_tab_clicked");
				view.setEnabled(false);
				NavigationService.launchPostUpdateActivityForResult(getContext(), "manage", logger, isCO);
			});

			share_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					logger.event("share_tab_clicked");
					// With at least one donation the count is passed to the share screen as text;
					// at 0 the launch without a count is used.
					if(donationCount> 0){
						NavigationService.launchShareCampaignActivity(getContext(), campaignUrl, String.valueOf(donationCount),isCO);
					} else {
						NavigationService.launchShareCampaignActivity(getContext(), campaignUrl,isCO);
					}

				}
			});

			buttons_container_co.setVisibility(View.VISIBLE);

		} else {

			HashMap<String, Object> eventMeta = new HashMap<>();
			eventMeta.put("campaign_url", campaignUrl);
			logger.eventWithMeta("native_campaign_impression", eventMeta);


			// The report item comes from onCreateOptionsMenu, so this branch expects the menu to
			// be inflated already.
			reportCampaign.setVisible(true);

			shareCampaignBottomSheetService.setShareType(ShareService.ShareType.person);
			shareCampaignBottomSheetService.setTrackShareSheetType(TrackShareShareType.CampaignLandingShare);

			shareCard.setItemClickEventListener(new ShareLikeCard.ItemClickEventListener() {
				@Override
				public void onLikeClicked() {
					HashMap<String, Object> eventMeta = new HashMap<>();
					eventMeta.put("campaign_url", campaignUrl);
					logger.eventWithMeta("native_campaign_like_clicked", eventMeta);
					campaignPresenter.heartCampaign();
				}

				@Override
				public void onUnLikeClicked() {
					HashMap<String, Object> eventMeta = new HashMap<>();
					eventMeta.put("campaign_url", campaignUrl);
					logger.eventWithMeta("native_campaign_unlike_clicked", eventMeta);
					campaignPresenter.unheartCampaign();
				}

				@Override
				public void onShareClicked() {
					 HashMap<String, Object> eventMeta = new HashMap<>();
					 eventMeta.put("campaign_url", campaignUrl);
					 logger.eventWithMeta("native_campaign_share_clicked", eventMeta);

					if(donationCount> 0){
						NavigationService.launchShareCampaignActivity(getContext(), campaignUrl, String.valueOf(donationCount), isCO);
					} else {
						NavigationService.launchShareCampaignActivity(getContext(), campaignUrl,isCO);
					}

				}
			});

			buttons_container_donor.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});

			// The like state comes from the person context singleton, keyed by fund id.
			boolean socialLiked = SingletonPersonContextManager.getInstance().isCampaignLiked(fundModel.getId());

			// If the viewer liked the campaign but the heart count is still 0, the text shows 1; a
			// positive count is shown as it is; otherwise the text is left unchanged.
			if(socialLiked && fundModel.getHeart_count() == 0){
				shareCard.setLikeText(StringFormatting.formatNumbers(1L));
			} else if(fundModel.getHeart_count() > 0){
				shareCard.setLikeText(StringFormatting.formatNumbers(fundModel.getHeart_count()));
			}

			if(socialLiked){
				// The view tag records which icon is shown, so the like state can be read back
				// from the button.
				shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_liked));
				shareCard.likeButton.setTag(R.drawable.ic_liked);
			} else{
				shareCard.likeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_like));
				shareCard.likeButton.setTag(R.drawable.ic_like);
			}

			if(fundModel.getSocial_share_total() > 0) {
				shareCard.setShareText(StringFormatting.formatNumbers(fundModel.getSocial_share_total()));
			}

			// Donations open a web page at the base URL plus the campaign URL and "/donate"; when
			// donations are turned off the button is greyed and not clickable.
			if(!fundModel.isTurn_off_donations()){
				donate_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						String url = getString(R.string.base_url_gfm_com) + campaignUrl + "/donate";
						NavigationService.launchDonorWebViewWithUrlForResult(getContext(), url);
						HashMap<String, Object> eventMeta = new HashMap<>();
						eventMeta.put("campaign_id", fundModel.getId());
						logger.eventWithMeta("native_campaign_donate_button_clicked", eventMeta);
						logger.eventWithMeta("donate_clicked", eventMeta);
					}
				});

				donate_button.setClickable(true);
				donate_button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gfm_green_bubble));

			} else {
				donate_button.setClickable(false);
				donate_button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gfm_grey_bubble));
			}

			// The footer's height becomes the list's bottom margin, so the last items are not
			// hidden behind the footer when its size changes.
			native_campaign_footer.removeOnLayoutChangeListener(footerLayoutChangeListener);
			footerLayoutChangeListener = new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
					int height = view.getHeight();
					adjustBottomMargin(height);
				}
			};
			native_campaign_footer.addOnLayoutChangeListener(footerLayoutChangeListener);

			// The like button is disabled when the screen was opened from the intro browse flow.
			if (isFromIntroToBrowseFundraisers) {
				shareCard.likeButton.setEnabled(false);
			} else {
				shareCard.likeButton.setEnabled(true);
			}

			buttons_container_donor.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only stores the flag read from the arguments.
	 */
	public void openWriteComment(boolean openWriteComment) {
		this.openCommentComposer = openWriteComment;
	}

	public void setFromSearch(boolean fromSearch) {
		this.isFromSearch = fromSearch;
	}

	/**
	 * Replaces only the bottom margin of the swipe layout, keeping the other three margins as they
	 * were.
	 */
	private void adjustBottomMargin(int bottomMargin) {
		// Get the layout parameters of the swipe refresh layout
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) swipeRefreshLayout.getLayoutParams();

		// Set the margin for the swipe refresh layout
		layoutParams.setMargins(
				layoutParams.leftMargin,
				layoutParams.topMargin,
				layoutParams.rightMargin,
				bottomMargin // Set the bottom margin
		);

		// Apply the modified layout parameters to the swipe refresh layout
		swipeRefreshLayout.setLayoutParams(layoutParams);
	}

	@Override
	public void updateShareCard(int heartCount) {
		if(heartCount > 0){
			shareCard.setLikeText(StringFormatting.formatNumbers(heartCount));
		} else {
			shareCard.setLikeText("");
		}

	}

	/**
	 * Whether the comment composer was asked for at launch, taken from the open_write_comment
	 * argument.
	 */
	private boolean openCommentComposer;

	@Override
	public void showCriticalAlert(String title, HomeModelAction action) {
		ResizeAnimation anim = new ResizeAnimation(alert_card);

		anim.setDuration(500);
		anim.setParams(
				0,
				GFMUIHelper.dpToPx(getActivity(), setHighBasedOnLanguage()),
				ResizeAnimation.Type.HEIGHT
		);

		alert_card.startAnimation(anim);

		alert_text.setText(title);

		close_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes by animating from the card's current layout height back to 0.
				ResizeAnimation anim = new ResizeAnimation(alert_card);

				anim.setDuration(500);
				anim.setParams(
						alert_card.getLayoutParams().height,
						0,
						ResizeAnimation.Type.HEIGHT
				);

				alert_card.startAnimation(anim);
			}
		});

		alert_card.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A web URL wins and opens in an in-app web view; otherwise an external URL, or
				// failing that an app URL, is opened with an ACTION_VIEW intent, and with none of
				// them the tap does nothing.
				Uri uri = null;

				if(!StringFormatting.isEmpty(action.getWeb_url())){
					NavigationService.openWebviewWithUrl(getActivity(), action.getWeb_url());
					return;
				}

				if(!StringFormatting.isEmpty(action.getExternal_url())){
					uri = Uri.parse(action.getExternal_url());
				} else if(!StringFormatting.isEmpty(action.getApp_url())) {
					uri = Uri.parse(action.getApp_url());
				}

				if(uri != null ){
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Height in dp for the alert card, chosen by the full default locale string: de_DE gives 128,
	 * fr_FR and it_IT give 80, and any other locale, such as de_AT, gives 64.
	 */
	private int setHighBasedOnLanguage(){
		String lang = Locale.getDefault().toString();
		if(lang.equals("de_DE")){
			return 128;
		}else if(lang.equals("fr_FR") || lang.equals("it_IT")){
			return 80;
		}
		return 64;
	}

	@BindView(R.id.close_icon)
	public ImageView close_icon;

	@BindView(R.id.alert_card)
	public ConstraintLayout alert_card;

	@BindView(R.id.alert_text)
	public MaterialTextView alert_text;

	@BindView(R.id.edit_text)
	MaterialTextView edit_text;


	@BindView(R.id.withdraw_text)
	MaterialTextView withdraw_text;

	/**
	 * Campaign path used in logging, share, donate and report URLs; it is set from arguments, by
	 * updateCampaignUrlById, or from the stored fund in refresh.
	 */
	protected String campaignUrl;

	@Override
	public void updateCampaignUrlById(String campaignUrl) {
		this.campaignUrl = campaignUrl;
		campaignPresenter.setCampaignUrl(campaignUrl);
		openWriteComment(getArguments().getBoolean("open_write_comment", false));
		setFromSearch(getArguments().getBoolean("from_search", false));
		bindControls();
	}

	@Override
	public void setCampaignBottomSheetButtonByPermission(FundUserPermissionsModel model) {

		if(model.isAllow_withdraw()){
			withdraw_layout.setVisibility(View.VISIBLE);
		} else {
			withdraw_layout.setVisibility(View.GONE);
		}

		if(model.isAllow_campaign_edit()){
			edit_layout.setVisibility(View.VISIBLE);
		} else {
			edit_layout.setVisibility(View.GONE);
		}

		if(model.isAllow_post_updates()){
			update_layout.setVisibility(View.VISIBLE);
		} else {
			update_layout.setVisibility(View.GONE);
		}
	}
}
