/*
 * Drives a campaign-management feed tab that lists either user-generated content items or comments
 * in one recycler view. getDataLoadedHandler exposes a handler for each full feed response. That
 * handler uses the contents feed when it is present and the comments feed otherwise, filters the
 * referenced models by the feed's id list, rebuilds the adapter and attaches one endless-scroll
 * listener that pages that same feed type. Before a menu item is handled, the selected row's model
 * must already be stored through setCurrentContextItemDonation. Each successful delete, show or
 * hide resets the lazy feed model and reloads from cache and network.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.IARecyclerWithEmptyStateView;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.ManageCampaignPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.BaseManageCampaignFeedsPresenter;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.CommonContentModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.NextPageParam;
import com.FennoTro.gfmapi.model.feeds.CommentsFeedViewData;
import com.FennoTro.gfmapi.model.feeds.ContentFeedViewData;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.ViewModelStrings;
import com.FennoTro.services.api.response.FeedsApiResponseModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ManageCampaignCommentsPresenter extends BaseManageCampaignFeedsPresenter implements IManageCampaignCommentsPresenter {
	
	/**
	 * Replaced with a new instance on every full feed response, while later pages append to it.
	 * bindPopupMenu also reads row models from it, so it must be set before a page is appended or
	 * a popup is bound.
	 */
	private ManageCampaignCommentsRecyclerAdapter manageCampaignCommentsRecyclerAdapter;
	/**
	 * Null means no scroll listener is attached. Otherwise it holds the next-page parameter, which
	 * is used both by canLoadMore and by the next page request.
	 */
	private EndlessScrollManager<NextPageParam> commentsEndlessScrollManager;
	/**
	 * Set from outside and only passed along to the delete methods.
	 */
	private int currentContextItemPosition;
	/**
	 * Row model whose menu was last used. onContextMenuItemClick acts on it and picks comment or
	 * content handling by its runtime type.
	 */
	private CommonContentModel            commentModel;
	private ManageCampaignCommentsRecyclerAdapter.ViewHolder viewHolder;
	private boolean isAContentWithoutPhotoOrComment;
	
	/**
	 * Created in bindControls and handed to the endless-scroll manager, so bindControls must run
	 * before a feed response is handled.
	 */
	private LinearLayoutManager layoutManager;
	
	public ManageCampaignCommentsPresenter(@NonNull Context context,
				    @NonNull IARecyclerWithEmptyStateView view,
				    @NonNull IFennoTroApiService fennoTroApiService,
				    @NonNull RealmRepository realmRepository,
				    @NonNull IErrorHandlingService errorHandlingService,
				    @NonNull BaseLogger logger) {
		super(context, view, fennoTroApiService, realmRepository, errorHandlingService, logger);
	}
	
	/**
	 * Works only when the presenter was built with an AppCompatActivity context; any other context
	 * throws ClassCastException.
	 */
	public AppCompatActivity getActivity() {
		return (AppCompatActivity) context;
	}
	
	@Override
	public void bindControls() {
		logger.event("comment_feed_clicked");
		// Without a root view nothing is bound and no load starts, although the click event above
		// is still logged.
		if(view == null || view.getRootView() == null) {
			return;
		}
		
		view.fab_button.setVisibility(View.GONE);
		layoutManager = new LinearLayoutManager(context);
		view.feedRecyclerView.setLayoutManager(layoutManager);
		view.feedRecyclerView.setHasFixedSize(true);
		view.noItemsTitle.setText(context.getString(R.string.no_comment_yet));
		view.cta_return_to_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NavigationService.launchShareCampaignActivity(context, true);
			}
		});
		
		// Hidden until a response decides whether the list is empty.
		showEmptyState(false);
		
		// Load failures are only logged, which leaves no list and the empty state hidden.
		try {
			bindFromLocalCacheAndNetwork();
		} catch(Exception e) {
			Timber.e(e);
		}
	}
	
	@Override
	protected void bindPopupMenu(PopupMenu popup, int position) {
		popup.inflate(R.menu.comments_feed_menu);
		
		Menu menu = popup.getMenu();
		MenuItem menuItem;
		// Every inflated title is recoloured green and made bold over its full length.
		for(int i = 0; i < menu.size(); i++) {
			menuItem = menu.getItem(i);
			SpannableString spanString = new SpannableString(menuItem.getTitle());
			spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_gfm_green)), 0, spanString.length(), 0);
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
			menuItem.setTitle(spanString);
		}
		
		// Example of the outcome: comment rows lose both show and hide. A hidden UGC item keeps
		// only show, and an active one keeps only hide. An item with no photos loses both,
		// whatever its state.
		CommonContentModel commentItem = manageCampaignCommentsRecyclerAdapter.getModel(position);
		//check if comment
		if (commentItem instanceof CommentModel) {
			menu.removeItem(R.id.show_content);
			menu.removeItem(R.id.hide_content);
		} else if(commentItem instanceof UGCModel) {
			UGCModel model = (UGCModel) commentItem;
			// If an item is neither hidden nor active, both entries stay unless the photo check
			// below removes them.
			if (model.isContentHidden()) {
				menu.removeItem(R.id.hide_content); //content is hidden
			} else if (model.isContentActive()) {
				menu.removeItem(R.id.show_content);
			}
			
			if(model.getPhotos() == null || model.getPhotos().size() == 0) {
				menu.removeItem(R.id.show_content);
				menu.removeItem(R.id.hide_content);
			}
		}
		
		popup.show();
	}
	
	@Override
	protected void unbindEndlessScroll() {
		// Removing the listener stops scrolling from calling a stale loader. Nulling the field
		// lets bindCommentsEndlessScrollManager attach a fresh one on the next response.
		if(commentsEndlessScrollManager != null && view != null) {
			view.feedRecyclerView.removeOnScrollListener(commentsEndlessScrollManager);
			commentsEndlessScrollManager = null;
		}
	}
	
	/**
	 * Rebuilds the adapter from scratch on every response. Returns false only when the response or
	 * its view-model map is null, or the map has neither feed entry; in that case the list is
	 * cleared and the empty state is shown.
	 */
	private BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean> handleCommentsApiResponseModelReceived = new
		BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean>() {
		@Override
		public Boolean apply(FeedsApiResponseModel feedsApiResponseModel, IARecyclerWithEmptyStateView iaRecyclerWithEmptyStateView) {
			// Refreshing is stopped first, so every outcome ends the pull-to-refresh spinner.
			view.swipeRefreshLayout.setRefreshing(false);
			
			if(feedsApiResponseModel == null || feedsApiResponseModel.getViewModelListAsMap() == null) {
				if(manageCampaignCommentsRecyclerAdapter != null) {
					manageCampaignCommentsRecyclerAdapter.clear();
				}
				showEmptyState(true);
				
				return false;
			}
			
			ApiViewModel contentsFeedViewModel = feedsApiResponseModel.getViewModelListAsMap().get(ViewModelStrings.CONTENTS_FEED);
			ApiViewModel commentsFeedViewModel = feedsApiResponseModel.getViewModelListAsMap().get(ViewModelStrings.COMMENTS_FEED);
			ArrayList<CommonContentModel> commonContentModelArrayList = null;
			// The contents feed wins when both entries exist, and the comments entry is then
			// ignored. If the contents entry yields no view data, the list stays null. In that
			// case the current adapter and empty state are left as they were, yet true is
			// returned.
			if(contentsFeedViewModel !=null) {
				ContentFeedViewData contentFeedViewData = contentsFeedViewModel.asViewDataType(ContentFeedViewData.class);

				if (contentFeedViewData != null) {
					commonContentModelArrayList = buildFilteredContentModelsFromApiResponse(feedsApiResponseModel, contentFeedViewData);

				}
			}else if(commentsFeedViewModel == null) {
				if(manageCampaignCommentsRecyclerAdapter != null) {
					manageCampaignCommentsRecyclerAdapter.clear();
				}
				showEmptyState(true);
				
				return false;
			}else {
				// Reached only when there is no contents-feed entry and the comments-feed entry is
				// present.
				CommentsFeedViewData commentsFeedViewData=commentsFeedViewModel.asViewDataType(CommentsFeedViewData.class);
				commonContentModelArrayList = buildFilteredCommentModelsFromApiResponse(feedsApiResponseModel,commentsFeedViewData);

			}

			// Example: a contents feed with ids 5 and 9, whose references hold UGC items 5, 7 and
			// 9, gives a two-item list. That list gets a new adapter, an endless scroller over the
			// contents feed and a hidden empty state.
			if (commonContentModelArrayList != null) {
				manageCampaignCommentsRecyclerAdapter = new ManageCampaignCommentsRecyclerAdapter(commonContentModelArrayList, realmRepository,
						ManageCampaignCommentsPresenter.this.getApplication(), fennoTroApiService, ManageCampaignCommentsPresenter.this, logger, context, isUserABene());
				
				view.feedRecyclerView.setAdapter(manageCampaignCommentsRecyclerAdapter);

				// Paging follows whichever feed filled the list. A scroller is only created when
				// none exists, so on a reload an existing scroller keeps its original feed type
				// and page parameter.
				if(contentsFeedViewModel !=null) {
					bindCommentsEndlessScrollManager(feedsApiResponseModel, ViewModelStrings.CONTENTS_FEED);
				}else{
					bindCommentsEndlessScrollManager(feedsApiResponseModel, ViewModelStrings.COMMENTS_FEED);
				}
				showEmptyState((commonContentModelArrayList.size() == 0));
			}
			
			return true;
		}
	};
	
	/**
	 * Keeps the referenced comments whose id appears in the feed's id list, in the order of the
	 * references rather than the ids. A reference missing from the id list is dropped, and an id
	 * with no matching reference adds nothing. Ids are boxed into a list, so each lookup is a
	 * linear scan. Example: ids [3, 8] with references 8, 4, 3 give [8, 3].
	 */
	public ArrayList<CommonContentModel> buildFilteredCommentModelsFromApiResponse(FeedsApiResponseModel feedsApiResponseModel, CommentsFeedViewData commentsFeedViewData) {
		ArrayList<CommonContentModel> commentModelsArrayList = new ArrayList<>();
		List<Long> mediaSourceViewModelIds = new ArrayList<Long>();
		for(long mediaSourceId : commentsFeedViewData.getCommentIds()) {
			mediaSourceViewModelIds.add(mediaSourceId);
		}
		
		for(CommentModel commentModel : feedsApiResponseModel.getReferences().getComments()) {
			if(mediaSourceViewModelIds.contains(commentModel.getComment_id())) {
				commentModelsArrayList.add(commentModel);
			}
		}
		
		return commentModelsArrayList;

	}
	
	/**
	 * Applies the same filter to content ids. Every reference is cast to UGCModel, so a content of
	 * any other type throws ClassCastException; null entries are skipped.
	 */
	public ArrayList<CommonContentModel> buildFilteredContentModelsFromApiResponse(FeedsApiResponseModel feedsApiResponseModel, ContentFeedViewData contentFeedViewData) {
		ArrayList<CommonContentModel> contentModelsArrayList = new ArrayList<>();
		List<Long> mediaSourceViewModelIds = new ArrayList<>();
		for(long mediaSourceId :  contentFeedViewData.getContentIds()) {
			mediaSourceViewModelIds.add(mediaSourceId);
		}
		
		for(CommonContentModel contentModel : feedsApiResponseModel.getReferences().getContents()) {
			UGCModel model = (UGCModel)  contentModel;
			if(model != null && mediaSourceViewModelIds.contains(model.getUgc_id())) {
				contentModelsArrayList.add(model);
			}
		}
		return contentModelsArrayList;

	}
	
	private void bindCommentsEndlessScrollManager(FeedsApiResponseModel feedsApiResponseModel, final String viewModelType) {
		// Runs once per attached scroller, and later calls do nothing until unbindEndlessScroll
		// clears the field.
		if(commentsEndlessScrollManager == null) {
			ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(viewModelType);
			commentsEndlessScrollManager = new EndlessScrollManager<NextPageParam>(layoutManager, new EndlessScrollManager.EndlessScrollDelegate(){
				@Override
				public void onLoadMore(int page) {
					loadMoreComments(viewModelType);
				}
				
				@Override
				public boolean canLoadMore() {
					// Paging stops once the stored next-page parameter reports no next page. That
					// parameter is replaced after each page that parses.
					return commentsEndlessScrollManager.getNextPageParam().getHasNext();
				}
			}, apiViewModel.getNextPageParam()) {};
			view.feedRecyclerView.addOnScrollListener(commentsEndlessScrollManager);
		}
	}
	
	/**
	 * Always calls the comments feed endpoint with the stored next-page parameter, whatever
	 * viewModelType is; the type only picks which helper parses the response. A null response or
	 * any other type adds nothing and leaves the page parameter unchanged, so canLoadMore keeps
	 * its previous answer.
	 */
	private void loadMoreComments(final String viewModelType) {
		fennoTroApiService.getCommentsFeedAsync(
				getToken(),
				getCurrentFund().getUrl(),
				commentsEndlessScrollManager.getNextPageParam()).subscribe(new Consumer<FeedsApiResponseModel>() {
			@Override
			public void accept(FeedsApiResponseModel feedsApiResponseModel) {
				if(feedsApiResponseModel != null) {
					if (viewModelType.equals(ViewModelStrings.COMMENTS_FEED)) {
						loadMoreCommentsHelper(feedsApiResponseModel, viewModelType);
					} else if (viewModelType.equals(ViewModelStrings.CONTENTS_FEED)) {
						loadMoreContentHelper(feedsApiResponseModel, viewModelType);
					}
				}
			}
		}, errorHandlingService.createErrorHandlingCallback());
	}
	
	/**
	 * Appends the page to the existing adapter instead of rebuilding it. It then stores the
	 * response's next-page parameter, so the next scroll asks for the following page. If the view
	 * data is missing, the parameter is not advanced.
	 */
	private void loadMoreCommentsHelper(FeedsApiResponseModel feedsApiResponseModel, final String viewModelType){
		ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(viewModelType);
		CommentsFeedViewData commentsFeedViewData = apiViewModel.asViewDataType(CommentsFeedViewData.class);
		
		if(commentsFeedViewData != null) {
			ArrayList<CommonContentModel> commentModels = buildFilteredCommentModelsFromApiResponse(feedsApiResponseModel, commentsFeedViewData);
			manageCampaignCommentsRecyclerAdapter.add(commentModels);
			ApiViewModel apiViewModelFromFeedResponse = feedsApiResponseModel.getViewModelListAsMap()
					.get(viewModelType);
			commentsEndlessScrollManager.setNextPageParam(apiViewModelFromFeedResponse.getNextPageParam());
		}
	}
	
	
	
	/**
	 * Mirrors loadMoreCommentsHelper for the contents feed, filtering by content ids before
	 * appending.
	 */
	private void loadMoreContentHelper(FeedsApiResponseModel feedsApiResponseModel, final String viewModelType){
		ApiViewModel apiViewModel = feedsApiResponseModel.getViewModelListAsMap().get(viewModelType);
		ContentFeedViewData contentFeedViewData = apiViewModel.asViewDataType(ContentFeedViewData.class);
		
		if(contentFeedViewData != null) {
			ArrayList<CommonContentModel> commentModels = buildFilteredContentModelsFromApiResponse(feedsApiResponseModel, contentFeedViewData);
			manageCampaignCommentsRecyclerAdapter.add(commentModels);
			ApiViewModel apiViewModelFromFeedResponse = feedsApiResponseModel.getViewModelListAsMap()
					.get(viewModelType);
			commentsEndlessScrollManager.setNextPageParam(apiViewModelFromFeedResponse.getNextPageParam());
		}
	}
	
	private void deleteComment(final int position, final CommentModel commentModel) {

		// No dialog is shown while the activity is finishing. The context must be an Activity, or
		// the cast throws.
		if(!((Activity) context).isFinishing()) {
			GFMAlertService.create(context).showYesNoAlert(context.getString(R.string.delete_comment_text), new IAcceptHandler() {
				@Override
				public void onAccept() {
					// The long comment id is cast to int, so a value outside the int range keeps
					// only its low 32 bits.
					fennoTroApiService.deleteCommentAsync(
							getToken(),
							getCurrentFund().getUrl(),
							(int) commentModel.getComment_id()).subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) {
							// On success the feed state is reset and the whole tab reloads rather
							// than removing the row locally; rebind errors are only logged.
							resetLazyFeedModel();

							try {
								bindFromLocalCacheAndNetwork();
							} catch (Exception e) {
								Timber.e(e);
							}
						}
					}, errorHandlingService.createErrorHandlingCallback());
				}
				
				@Override
				public void onReject() {
				}
				
				@Override
				public void onCancel() {
				}
			});
		}
	}

	private void deleteContent(final int position, final UGCModel ugcModel) {

		if(!((Activity) context).isFinishing()) {
			GFMAlertService.create(context).showYesNoAlert(context.getString(R.string.delete_comment_text), new IAcceptHandler() {
				@Override
				public void onAccept() {
					fennoTroApiService.deletedUserGeneratedContentAsync(
							getToken(),
							getCurrentFund().getUrl(),
							(int) ugcModel.getUgc_id()).subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) {
							// Only content deletion logs an event; the comment path above does
							// not.
							logger.event("content_deleted");
							resetLazyFeedModel();

							try {
								bindFromLocalCacheAndNetwork();
							} catch (Exception e) {
								Timber.e(e);
							}
						}
					}, errorHandlingService.createErrorHandlingCallback());
				}

				@Override
				public void onReject() {
				}

				@Override
				public void onCancel() {
				}
			});
		}
	}
	
	@Override
	public void showUserContent(@NonNull String token, @NonNull String fundUrl, @NonNull UGCModel ugcModel, final ManageCampaignPresenter.onShowHideDone onShowHideDone) {
		// Unlike delete, this passes the UGC id to the API unchanged. onShowHideDone runs only on
		// success and after the reload has started; failures go to the shared error callback.
		fennoTroApiService.showUserGeneratedContentAsync(token, fundUrl, ugcModel.getUgc_id()).subscribe(new Consumer<GFMApiResponse>() {
			@Override
			
			public void accept(GFMApiResponse gfmApiResponse) {
				resetLazyFeedModel();

				try {
					bindFromLocalCacheAndNetwork();
				} catch(Exception e) {
					Timber.e(e);
				}
				onShowHideDone.onDone();
			}
		}, errorHandlingService.createErrorHandlingCallback());
	}
	
	@Override
	public void hideUserContent(@NonNull String token, @NonNull String fundUrl, @NonNull UGCModel ugcModel, final ManageCampaignPresenter.onShowHideDone onShowHideDone) {
		
		// Same flow as showUserContent: reset, reload, then the done callback, all only on
		// success.
		fennoTroApiService.hideUserGeneratedContentAsync(token, fundUrl, ugcModel.getUgc_id()).subscribe(gfmApiResponse -> {
			resetLazyFeedModel();

			try {
				bindFromLocalCacheAndNetwork();
			} catch(Exception e) {
				Timber.e(e);
			}
			onShowHideDone.onDone();

		}, errorHandlingService.createErrorHandlingCallback());
	}
	
	/**
	 * Nothing happens here for this tab.
	 */
	@Override
	public void hide() {
	
	}
	
	@Override
	public void show() {
	
	}
	
	@Override
	public void setCurrentContextItemPosition(int currentContextItemPosition) {
		this.currentContextItemPosition = currentContextItemPosition;
	}
	
	@Override
	public void setCurrentContextItemDonation(CommonContentModel commentModel) {
		this.commentModel = commentModel;
	}
	
	@Override
	public void setCurrentContextViewHolder(ManageCampaignCommentsRecyclerAdapter.ViewHolder viewHolder) {
		this.viewHolder = viewHolder;
	}
	
	@Override
	public PopupMenu registerButtonForContextMenu(View button, int position) {
		return super.registerButtonForContextMenu(button, position);
	}
	
	public int getCurrentContextItemPosition() {
		return currentContextItemPosition;
	}
	
	public CommonContentModel getCommentModel() {
		return commentModel;
	}
	
	/**
	 * Toggles only the empty layout; the recycler view's own visibility is left unchanged.
	 */
	@Override
	public void showEmptyState(boolean show) {
		if (show) {
			view.empty_feed_layout.setVisibility(View.VISIBLE);
		} else {
			view.empty_feed_layout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public BiFunction<FeedsApiResponseModel, IARecyclerWithEmptyStateView, Boolean> getDataLoadedHandler() {
		return handleCommentsApiResponseModelReceived;
	}
	
	@Override
	protected boolean onContextMenuItemClick(MenuItem item) {
		// Returns true for the three handled items even when the stored model has a type that the
		// chosen action ignores.
		switch(item.getItemId()) {
			case R.id.delete_comment:
				deleteComment();
				return true;
			case R.id.show_content:
				manageCommentsShowClicked();
				return true;
			case R.id.hide_content:
				manageCommentsHideClicked();
				return true;
			default:
				return false;
		}
	}
	
	private void deleteComment() {
		// Dispatches by runtime type; a null model or any other type does nothing.
		if (commentModel instanceof CommentModel) {
			CommentModel model = (CommentModel)commentModel;
			deleteComment(getCurrentContextItemPosition(), model);
		} else if (commentModel instanceof UGCModel) {
			UGCModel model = (UGCModel)commentModel;
			deleteContent(getCurrentContextItemPosition(), model);
		}
	}
	
	private void manageCommentsHideClicked() {
		// Only UGC items can be hidden. For a comment model the click is consumed and no request
		// is sent.
		if(getCommentModel() instanceof UGCModel) {
			UGCModel ugcModel = (UGCModel) getCommentModel();
			hideUserContent(getToken(), getCurrentFund().getUrl(), ugcModel, new ManageCampaignPresenter.onShowHideDone() {
				@Override
				public void onDone() {
					logger.event("content_hidden");
				}
			});
		}
	}
	
	private void manageCommentsShowClicked() {
		// Mirrors manageCommentsHideClicked, calling show and logging content_shown when it
		// completes.
		if(getCommentModel() instanceof UGCModel) {
			UGCModel ugcModel = (UGCModel) getCommentModel();
			showUserContent(getToken(), getCurrentFund().getUrl(), ugcModel, new ManageCampaignPresenter.onShowHideDone() {
				@Override
				public void onDone() {
					logger.event("content_shown");
				}
			});
		}
	}
	
	@Override
	public void setIsAContentWithoutPhotoOrComment(boolean isAContentWithoutPhotoOrComment) {
		this.isAContentWithoutPhotoOrComment = isAContentWithoutPhotoOrComment;
	}
	
}
