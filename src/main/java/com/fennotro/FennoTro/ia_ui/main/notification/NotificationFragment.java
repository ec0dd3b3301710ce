/*
 * Shows a paged list of push notifications with pull-to-refresh, or a sign-in prompt when the host
 * activity was opened from the browse-fundraisers path. Views are bound after injection, and
 * bindControls then picks one of the two layouts. In the list case, refreshNotifications empties
 * the row list and asks the presenter for the first page. The presenter calls back into
 * updateDataSet, updateUnreadMessages and bindEndlessScrollManager, and the scroll manager keeps
 * the next-page cursor that drives later loads. Marking an unread row read posts its status, and
 * on success the presenter reloads the list from the first page.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.ia_ui.main.MainActivity;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment;
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.braze_message.MessageModel;
import com.FennoTro.gfmapi.model.braze_message.PageModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends MVPBaseFragment implements INotificationView {


    @Inject
    INotificationPresenter notificationPresenter;
    @Inject
    IFennoTroApiService fennoTroApiService;
    @Inject
    BaseLogger logger;
    @Inject
    RealmRepository realmRepository;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    IErrorHandlingService errorHandlingService;
    @Inject
    IGFMAppUrlRouting gfmAppUrlRoutingService;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.notifications_recycler_view)
    public RecyclerView notifications_recycler_view;
    @BindView(R.id.emptyStateNotificationsLayout)
    public ConstraintLayout emptyStateNotificationsLayout;
    @BindView(R.id.explore_home_feed)
    public MaterialTextView explore_home_feed;
    @BindView(R.id.notification_settings_menu)
    public View notificationSettingsMenuButton;

    @BindView(R.id.empty_state_sign_in_layout)
    public LinearLayout empty_state_sign_in_layout;
    @BindView(R.id.notifications_layout)
    public LinearLayout notifications_layout;
    @BindView(R.id.empty_signed_out_user_title)
    public MaterialTextView empty_signed_out_user_title;
    @BindView(R.id.empty_signed_out_user_description)
    public MaterialTextView empty_signed_out_user_description;
    @BindView(R.id.empty_signed_out_user_button)
    public MaterialButton empty_signed_out_user_button;
    @BindView(R.id.empty_signed_out_user_text_link)
    public MaterialTextView empty_signed_out_user_text_link;

    private LinearLayoutManager layoutManager;
    protected EndlessScrollManager<PageModel> endlessScrollManager;
    /**
     * Rows shown by the adapter. Rows are appended page by page, and the list is emptied only by
     * refreshNotifications.
     */
    protected List<MessageModel> messageModels = new ArrayList<>();
    private NotificationRecyclerViewAdapter notificationRecyclerViewAdapter;
    /**
     * Page size sent with the first request and with each load-more request.
     */
    private static int pageSize = 20;
    /**
     * Size of the most recent page received, set by updateDataSet.
     */
    private int count;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as messageModels across configuration changes
        // instead of rebuilding the fragment.
        this.setRetainInstance(true);
        rootView = inflater.inflate(R.layout.ia_fragment_notification, container, false);
        ((MainActivity) getActivity()).component().inject(this);
        // Injection has just filled notificationPresenter from the activity's component, so the
        // presenter can now be handed this view. Views are bound afterwards. The host must be a
        // MainActivity or the cast above fails.
        notificationPresenter.setView(this);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindControls reads a flag from the host activity and uses the bound views, and both are
        // ready by this point.
        bindControls();
    }


    // bind controls
    public void bindControls() {
        logger.info("bindControls");
        swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green);
        // When the activity was reached from the browse-fundraisers path, only the sign-in prompt
        // is shown. No notifications are fetched and no list listeners are set.
        if (((MainActivity) getActivity()) != null && ((MainActivity) getActivity()).isFromIntroToBrowseFundraisers) {
            notifications_layout.setVisibility(View.GONE);
            empty_state_sign_in_layout.setVisibility(View.VISIBLE);
            setupEmptyState();
        } else {
            empty_state_sign_in_layout.setVisibility(View.GONE);
            notifications_layout.setVisibility(View.VISIBLE);
            // Kept in a field because the endless scroll manager is later built from this layout
            // manager.
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            notifications_recycler_view.setLayoutManager(layoutManager);
            setAdapter();
            notifications_recycler_view.setAdapter(notificationRecyclerViewAdapter);


            swipeRefreshLayout.setOnRefreshListener(() -> refreshNotifications());
            explore_home_feed.setOnClickListener(view -> ((MainActivity) getActivity()).goToHomeTab());
            notificationSettingsMenuButton.setOnClickListener((view) -> showSettings());
            // Loads the first page right away, without waiting for a swipe.
            refreshNotifications();
        }
    }

    private void setupEmptyState() {
        empty_signed_out_user_title.setText(getString(R.string.notifications));
        empty_signed_out_user_description.setText(getString(R.string.signed_out_empty_notifications_description));
        empty_signed_out_user_button.setText(getString(R.string.login));
        // Login replaces the current screen: the login activity is launched and this MainActivity
        // is finished. Nothing happens if the fragment is detached.
        empty_signed_out_user_button.setOnClickListener(view -> {
            if (getActivity() != null) {
                NavigationService.launchLoginWithAnimation(((MainActivity) getActivity()));
                ((MainActivity) getActivity()).finish();
            }
        });
        empty_signed_out_user_text_link.setText(setupSignUpLink(getContext()));
    }

    /**
     * Joins the question, a space and the sign-up text into one string, and makes only the sign-up
     * part clickable.
     */
    private SpannableString setupSignUpLink(Context context) {
        String noAccountAnswer = getString(R.string.signed_out_empty_no_account_question);
        String signUpText = getString(R.string.sign_up);
        String signUpLink = noAccountAnswer + " " + signUpText;

        SpannableString spannableLink = new SpannableString(signUpLink);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getActivity() != null) {
                    NavigationService.launchSignUpWithAnimation(((MainActivity) getActivity()));
                    ((MainActivity) getActivity()).finish();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in brand green without an underline.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.gfm_brand_green));
            }
        };

        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpan.
        empty_signed_out_user_text_link.setMovementMethod(LinkMovementMethod.getInstance());
        // The span starts one past the question to skip the joining space. For example, a
        // 20-character question and 7-character sign-up text give a 28-character string and a span
        // over indexes 21 to 28.
        spannableLink.setSpan(clickableSpan, noAccountAnswer.length() + 1, spannableLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableLink;
    }

    private void setAdapter() {
        // The adapter receives the same messageModels list that the fragment later appends to.
        notificationRecyclerViewAdapter = new NotificationRecyclerViewAdapter(getActivity(), messageModels, logger, realmRepository, sharedPreferences, gfmAppUrlRoutingService);
        notificationRecyclerViewAdapter.setMessageStatusListener((isRead, notificationId) -> {
            // Only unread rows post a read status, so tapping an already-read row causes no
            // request and no reload.
            if (!isRead) {
                notificationPresenter.postMessageStatus("read", notificationId, new HashMap<String, String>());
            }
        });
    }

    // fetch notifications
    @Override
    public void refreshNotifications() {
        logger.info("refreshNotifications");
        // Emptying the rows and dropping the scroll manager makes the next response build a fresh
        // manager from the first page's cursor. Detaching the old listener first stops it from
        // triggering load-more on the new list.
        messageModels.clear();
        notificationRecyclerViewAdapter.notifyDataSetChanged();
        notifications_recycler_view.removeOnScrollListener(endlessScrollManager);
        endlessScrollManager = null;
        bindNotifications();
    }

    // fetch notifications
    protected void bindNotifications() {
        // The null check covers calls made while the views are not bound.
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
        // An empty cursor asks for the first page.
        notificationPresenter.getNotifications("", pageSize, "push");
    }

    // setup the endless scroll manager
    @Override
    public void bindEndlessScrollManager(PageModel pageModel) {
        logger.info("can load more: " + pageModel.isHas_more());
        // The first page's response creates the manager. Later responses only replace the page it
        // holds, which carries the next cursor and the has-more flag.
        if (endlessScrollManager == null) {
            endlessScrollManager = new EndlessScrollManager<PageModel>(layoutManager, new EndlessScrollManager.EndlessScrollDelegate() {
                @Override
                public void onLoadMore(int page) {
                    // Requests the page after the last one received, using the cursor stored by
                    // the most recent response.
                    notificationPresenter.loadMoreNotifications(endlessScrollManager.getNextPageParam().getNext_cursor(), pageSize, "push");
                }

                @Override
                public boolean canLoadMore() {

                    // No stored page, or a page whose has_more is false, stops further loads.
                    if ((endlessScrollManager != null && endlessScrollManager.getNextPageParam() != null)) {
                        return endlessScrollManager.getNextPageParam().isHas_more();
                    }
                    return false;
                }
            }, pageModel) {};

            // Attached once per refresh, since this branch runs only while the field is null.
            notifications_recycler_view.addOnScrollListener(endlessScrollManager);

        } else {
            endlessScrollManager.setNextPageParam(pageModel);
        }

    }

    // bind messages
    @Override
    public void updateDataSet(List<? extends MessageModel> pushMessageModels) {
        // Rows are appended, not replaced. An empty result adds nothing, and shows the empty-state
        // layout only when no rows are listed.
        count = pushMessageModels == null ? 0 : pushMessageModels.size();
        toggleEmptyState(count == 0 && messageModels.isEmpty());
        // start is the adapter's count before appending. For example, if the adapter reports 20
        // rows and 20 more arrive, positions 20 to 39 are reported as inserted.
        if (count > 0) {
            int start = notificationRecyclerViewAdapter.getItemCount();
            messageModels.addAll(pushMessageModels);
            notificationRecyclerViewAdapter.notifyItemRangeInserted(start, count);
        }
    }

    @Override
    public void toggleEmptyState(boolean showEmptyState) {
        // The empty-state layout and the list are never visible together.
        emptyStateNotificationsLayout.setVisibility(showEmptyState ? View.VISIBLE : View.GONE);
        notifications_recycler_view.setVisibility(showEmptyState ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // The presenter calls this to show the spinner for load-more and to hide it after each
        // response or error.
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showSettings() {
        NavigationService.startPushSettingsActivity(getActivity());
    }

    /**
     * Passes the unread count from each response to the host activity, which must be a
     * MainActivity.
     */
    @Override
    public void updateUnreadMessages(Integer unreadMessages) {
        ((MainActivity) getActivity()).setUnreadMessages(unreadMessages);
    }
}
