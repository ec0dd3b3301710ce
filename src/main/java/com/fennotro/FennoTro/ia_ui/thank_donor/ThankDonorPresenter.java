/*
 * Runs a screen where a fund owner writes thank-you messages and sends them to donors, one
 * donation card at a time, in a ViewPager carousel. The setter methods store the carousel ids, the
 * selected donation and the entry context; bindControls then wires the screen, and bindViewPager
 * fills donationModels either from local Realm records or from one network lookup. Sending a
 * thank-you posts it, marks the donation locally and queues the current page index in
 * itemsToDelete, so the card is dropped once the pager settles. Some donations then lead to a
 * Facebook share prompt (link or recorded video), and each way out of that prompt calls
 * moveToNextItem, which finishes the activity after the last card.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ITimeConverter;
import com.FennoTro.FennoTro.controls.SimpleTextWatcher;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ia_ui.base.BasePresenter;
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum;
import com.FennoTro.FennoTro.managers.RatingManager;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.ThankYouCardModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.share.TrackShareShareType;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.legacy_api_service.ILegacyService;
import com.FennoTro.services.api.legacy_api_service.LegacyServicePostResponseModel;
import com.FennoTro.services.api.legacy_api_service.model.DefaultThankYouModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.api.response.ThanksApiResponse;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Presents a ThankDonorView through IThankDonorPresenter. The four setters below must run before
 * bindControls, because bindViewPager and logThankYouFlowEntered read the fields they set.
 */
public class ThankDonorPresenter extends BasePresenter<ThankDonorView, Object> implements IThankDonorPresenter {
    private static final String LOG_TAG = "ThankDonorPresenter";

    /**
     * Used in two ways: as the Realm field name for querying and sorting donations by id, and as
     * the analytics key that carries a donation id in skip and sent events.
     */
    public static final String DONATION_TABLE_ID_FIELD_NAME = "donation_id"; //used for filtering results to find the right one

    /**
     * Share context whose pc code is appended to shared fund links and passed to both
     * share-tracking calls.
     */
    TrackShareShareType shareTypeContextThankYouFlow = TrackShareShareType.ThankYouFlow;
    private ILegacyService legacyService;
    private IFennoTroApiService fennoTroApiService;
    private ITimeConverter timeConverter;
    private final IErrorHandlingService errorHandlingService;
    private final IGFMPermissionsService permissionsService;
    /**
     * Created in bindViewPager, so any method that reads the current card through it must not run
     * before bindControls.
     */
    private ThankYouCardViewPagerAdapter thankYouCardViewPagerAdapter;
    private SharedPreferences sharedPreferences;
    private BaseLogger logger;
    ShareDialog facebookShareDialog;
    /**
     * Page indexes of thanked cards. removeCurrent adds them, and the pager's idle listener polls
     * them one at a time; while the queue is non-empty, shouldUseDeleteTransition reports true.
     */
    Queue<Integer> itemsToDelete;

    private FacebookService facebookService;
    private long[] initialCarouselDonationIds;
    /**
     * Donation whose card is selected after each adapter refresh; it is also the one fetched from
     * the network when the screen opens from a push or for an already-thanked donation.
     */
    private long initiallySelectedDonationId;
    /**
     * Together with isFromPushNotificationContext, chooses between the local and network loading
     * paths in bindViewPager; the network path overwrites it from the fetched donation's thank-you
     * list.
     */
    private boolean initiallySelectedDonationAlreadyThanked;
    /**
     * When true, bindViewPager takes the single-donation network path and the entry event is
     * logged as push_notification.
     */
    private boolean isFromPushNotificationContext;
    /**
     * Last template text known to be saved on the server, HTML-formatted. It stays null until the
     * fetch or a save succeeds, and while it is empty the string resource default is used instead.
     */
    private String serverThankDonorSavedTemplateText;
    /**
     * List handed to the carousel adapter when the adapter is created; it is filled afterwards,
     * and the adapter is then told through notifyDataSetChanged.
     */
    private List<DonationModel> donationModels = new ArrayList<>();
    private IFrescoService frescoService;

    /**
     * Analytics metadata shared by the share-prompt events. Entries are put here but never
     * removed, so trigger and status values stay for later events, including events for other
     * cards.
     */
    HashMap<String, Object> paramsMap;
    private final ExperimentsManager experimentsManager;


    /**
     * Takes the injected collaborators. The delete queue, params map, ExperimentsManager and
     * TimeConverter are built here from the same repository, context and logger.
     */
    protected ThankDonorPresenter(Context context,
                                  ThankDonorView view,
                                  ILegacyService legacyService,
                                  IFennoTroApiService fennoTroApiService,
                                  RealmRepository realmRepository,
                                  BaseLogger logger,
                                  SharedPreferences sharedPreferences,
                                  IErrorHandlingService errorHandlingService,
                                  FacebookService facebookService,
                                  IGFMPermissionsService permissionsService,
                                  IFrescoService frescoService) {
        super(context, view, false, logger, realmRepository);
        this.legacyService = legacyService;
        this.fennoTroApiService = fennoTroApiService;
        this.errorHandlingService = errorHandlingService;
        this.permissionsService = permissionsService;
        this.logger = logger;
        this.sharedPreferences = sharedPreferences;
        itemsToDelete = new LinkedList<>();
        this.facebookService = facebookService;
        experimentsManager = new ExperimentsManager(realmRepository);
        paramsMap = new HashMap<String, Object>();
        this.frescoService = frescoService;
        timeConverter = new TimeConverter(context, logger);
    }

    @Override
    public void setIsFromPushNotification(boolean isFromPushNotification) {
        this.isFromPushNotificationContext = isFromPushNotification;
    }

    @Override
    public void setInitiallySelectedDonationId(long donationId) {
        this.initiallySelectedDonationId = donationId;
        getLogger().info(LOG_TAG + ": initiallySelectedDonationId: " + donationId);
    }

    @Override
    public void setInitialCarouselDonationIds(long[] ids) {
        this.initialCarouselDonationIds = ids;
    }

    @Override
    public void setInitiallySelectedDonationAlreadyThanked(boolean initiallySelectedDonationAlreadyThanked) {
        this.initiallySelectedDonationAlreadyThanked = initiallySelectedDonationAlreadyThanked;
    }

    @Override
    public void bindControls() {
        setChildToolbar(true);
        setTitle(context.getString(R.string.thank_donors));
        setSubtitle(getCurrentFund().getFund_name());
        super.bindControls();
        bindDefaultThankYouText();
        logThankYouFlowEntered();
        bindViewPager();
        bindSendCTA();
        bindRefundedButton();

        stopLoadingProgress();
    }


    @Override
    public void stopLoadingProgress(){
        super.stopLoadingProgress();
    }

    @Override
    public void bindDisplayErrorPage() {
        setChildToolbar(true);
        setTitle(context.getString(R.string.donation_error_title));
        view.showErrorState();
        bindRefundedButton();
    }

    public void bindRefundedButton() {
        // With a current fund, opens the manage screen on the donation feed list for that fund's
        // id and finishes this activity; with no fund the click does nothing.
        view.donation_error_button.setOnClickListener((View view) -> {
            FundModel currentfund = getCurrentFund();
            if (currentfund == null) {
                return;
            }
            NavigationService.startManageActivity(context, "donation_feed_list", logger, String.valueOf(currentfund.getId()), AnalyticsEnum.NONE);
            getActivity().finish();
        });
    }

    @Override
    public void setSkipMenuItem(MenuItem item) {
        view.setSkipMenuItem(item);
    }


    @Override
    public void show() {
       
    }

    @Override
    public void hide() {
        
    }


    /**
     * The send button always sends the text shown at tap time for the page shown at tap time.
     */
    protected void bindSendCTA() {
        view.cta_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendThankYouToService();
            }
        });
    }

    /**
     * Sends the composer text for the donation on the current page. On success it marks the local
     * DonationModel as Thanked, sets RESULT_OK on the activity so the calling screen can tell a
     * thank-you was sent, logs the event, and hands removeCurrent to RatingManager.ratingAction as
     * its callback. An error only hides the loading indicator, leaving the card and text in place
     * so the user can send again.
     */
    private void sendThankYouToService() {
        DonationModel donation = thankYouCardViewPagerAdapter.getItemAt(view.donation_card_view_pager.getCurrentItem());
        String thankyou_message = view.thank_donor_message_edit_text.getText().toString();
        showIsLoading();
        if (donation == null) {
            return;
        }

        fennoTroApiService
                .postDonationThanksDonorAsync(getToken(), getCurrentFund().getUrl(), donation.getDonation_id(), thankyou_message)
                .subscribe(new Consumer<ThanksApiResponse>() {
                    @Override
                    public void accept(ThanksApiResponse thanksApiResponse) throws Exception {

                        // The status string is written through realmRepository.save so that it
                        // persists in the local database.
                        realmRepository.save(donation, new RealmRepository.IEditDelegate<DonationModel>() {
                            @Override
                            public void call(DonationModel model) {
                                donation.setThankyou_sent("Thanked");
                            }
                        });
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        logThankSent(donation);

                        // removeCurrent is passed as a callback rather than called here, so
                        // queuing the card, the share prompt and advancing the carousel depend on
                        // ratingAction invoking it.
                        new RatingManager(sharedPreferences, logger).ratingAction(getActivity(), () -> {
                            removeCurrent(donation);
                            return null;
                        });

                        GFMToaster.create(context).showToast(context.getString(R.string.donation_thank_message_callback), Toast.LENGTH_SHORT);
                    }
                }, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideIsLoading();
                    }
                })
                );
    }

    /**
     * Fills the composer with the string resource default, then asks the server for the fund's
     * saved template and swaps it in when one exists. The text watcher keeps both buttons in step
     * with each edit. The save button posts the current text as the new template.
     */
    private void bindDefaultThankYouText() {
        String DEFAULT_THANK_DONOR_SEND_THANK_TEXT = context.getString(R.string.default_thank_donor_send_thank_text);
        // The default is set before the watcher is attached, so this first setText does not update
        // either button.
        view.thank_donor_message_edit_text.setText(DEFAULT_THANK_DONOR_SEND_THANK_TEXT);
        // Puts the cursor at the end, so typing adds to the message instead of starting before it.
        view.thank_donor_message_edit_text.setSelection(DEFAULT_THANK_DONOR_SEND_THANK_TEXT.length());
        view.thank_donor_message_edit_text.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableSaveAsTemplateCTA (editable.toString());
                enableDisableSendThankDonorCTA(editable.toString());
            }
        });

        legacyService.getDefaultThanksAsync(getCurrentFund().getUrl(), getToken()).subscribe(
                new Consumer<DefaultThankYouModel>() {
                    @Override
                    public void accept(DefaultThankYouModel model) {
                        // A null model or empty default text keeps the resource default. A
                        // non-empty one replaces it and becomes the baseline that isDirty and the
                        // save button compare against.
                        if(model != null && !TextUtils.isEmpty(model.getDefault_text())) {
                            serverThankDonorSavedTemplateText = StringFormmattingService.formatHtml(model.getDefault_text());
                            view.thank_donor_message_edit_text.setText(serverThankDonorSavedTemplateText);
                            view.thank_donor_message_edit_text.setSelection(serverThankDonorSavedTemplateText.length());
                            // setText above already fires the watcher after the template field is
                            // assigned. This call repeats the check, and since the text now equals
                            // the template, the save button ends up disabled.
                            enableDisableSaveAsTemplateCTA(serverThankDonorSavedTemplateText);
                        }
                    }
                },
                errorHandlingService.createErrorHandlingCallback()
        );

        view.cta_save_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIsLoading();
                final String newDefaultThankYouText = ThankDonorPresenter.this.view.thank_donor_message_edit_text.getText().toString();
                legacyService.saveDefaultThanksAsync(newDefaultThankYouText, getCurrentFund().getUrl(), getToken()).subscribe(
                        new Consumer<LegacyServicePostResponseModel>() {
                            @Override
                            public void accept(LegacyServicePostResponseModel legacyServicePostResponseModel) {
                                hideIsLoading();
                                // A null or unsuccessful response hides loading and leaves the
                                // template, the label and the button unchanged.
                                if(legacyServicePostResponseModel == null || !legacyServicePostResponseModel.isSuccessful()) return;

                                getLogger().event("thankyou_template_saved");
                                // Recording the saved text keeps the watcher from enabling save
                                // until the user edits away from it, and makes isDirty false for
                                // this text.
                                serverThankDonorSavedTemplateText = newDefaultThankYouText;
                                ThankDonorPresenter.this.view.cta_save_template.setText(R.string.template_saved);
                                ThankDonorPresenter.this.view.cta_save_template.setEnabled(false);
                                ThankDonorPresenter.this.view.thank_donor_message_edit_text.requestFocus();
                                // After 200 ms the keyboard is shown, and a synthetic down-and-up
                                // touch at (0, 0) is dispatched to the message box that just
                                // requested focus.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showKeyboardForInput(ThankDonorPresenter.this.view.thank_donor_message_edit_text);
                                        ThankDonorPresenter.this.view.thank_donor_message_edit_text.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                                        ThankDonorPresenter.this.view.thank_donor_message_edit_text.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                                    }
                                }, 200);
                            }
                        },
                        errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                             hideIsLoading();
                            }
                        }));

            }
        });
    }

    @Override
    public void disableSendThankToDonorCTA() {
        view.cta_send.setVisibility(View.GONE);
        view.cta_send.setEnabled(false);
    }

    @Override
    public void enableSendThankToDonorCTA() {
        view.cta_send.setVisibility(View.VISIBLE);
        view.cta_send.setEnabled(true);
    }

    /**
     * Empty text disables send; any non-empty text enables it, including text made only of spaces.
     */
    private void enableDisableSendThankDonorCTA(String newText) {
        if(!TextUtils.isEmpty(newText)) {
            view.cta_send.setEnabled(true);
        } else {
            view.cta_send.setEnabled(false);
        }
    }

    /**
     * Enabled only when the text is non-empty and either no template is known or the text differs
     * from it; enabling also resets the label from template saved back to save as template.
     * Example: with the template "Thanks!", typing "Thanks!!" enables the button, deleting back to
     * "Thanks!" disables it, and clearing the box also disables it.
     */
    protected void enableDisableSaveAsTemplateCTA(String newText) {
        if(!TextUtils.isEmpty(newText) && (TextUtils.isEmpty(serverThankDonorSavedTemplateText) || (!TextUtils.isEmpty(serverThankDonorSavedTemplateText) && !newText.toString().equals(serverThankDonorSavedTemplateText)))) {
            view.cta_save_template.setEnabled(true);
            view.cta_save_template.setText(R.string.save_as_template);
        } else {//button should be disabled
            view.cta_save_template.setEnabled(false);
        }
    }

    /**
     * Creates the adapter over donationModels, then fills the list by one of two paths. For a
     * fresh entry from the donation feed, the given carousel ids are loaded from Realm, highest
     * donation id first. From a push, or for an already-thanked donation, only the selected
     * donation is fetched from the network. The page listener then applies queued deletions once
     * scrolling stops.
     */
    private void bindViewPager() {
        thankYouCardViewPagerAdapter = new ThankYouCardViewPagerAdapter(context, donationModels, getCurrentFund(), realmRepository, logger, frescoService);
        view.donation_card_view_pager.setAdapter(thankYouCardViewPagerAdapter);

        if (!initiallySelectedDonationAlreadyThanked && !isFromPushNotificationContext) {
            // With null carousel ids this path leaves the list empty and never refreshes the
            // adapter.
            if(initialCarouselDonationIds != null) {
                donationModels.addAll(realmRepository.getByIds(DonationModel.class, DONATION_TABLE_ID_FIELD_NAME, initialCarouselDonationIds)
                        .sort(DONATION_TABLE_ID_FIELD_NAME, Sort.DESCENDING));
                refreshThankyouCardAdapter();
            }
        } else {
            getDonationByIDFromNetwork().subscribe(new Consumer<DonationModel>() {
                                                       @Override
                                                       public void accept(DonationModel donationModelFromNetwork) {
                                                           logger.info(LOG_TAG + ": donation model from network: " + donationModelFromNetwork.getDonation_id());
                                                           // Only status 1 becomes a card; any other status
                                                           // switches to the error state with its exit button.
                                                           if(donationModelFromNetwork.getStatus() == 1) {
                                                               donationModels.add(donationModelFromNetwork);
                                                               // Recomputed from the server copy: a donation with
                                                               // at least one thank-you counts as already thanked.
                                                               initiallySelectedDonationAlreadyThanked = !donationModelFromNetwork.getThankyous().isEmpty();
                                                               refreshThankyouCardAdapter();
                                                           } else {
                                                               view.showErrorState();
                                                               bindRefundedButton();
                                                           }
                                                       }
                                                   },
                    errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            hideIsLoading();
                        }
                    }, false)
            );
        }

        view.donation_card_view_pager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.small_gutter));
        view.donation_card_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Each idle event polls a single queued index, so if two cards were queued, only
                // the oldest is removed now. Example: thanking card 1 of 3 queues index 1, the
                // pager animates to page 2, and on idle the adapter drops index 1.
                if (ViewPager.SCROLL_STATE_IDLE == state) {
                    //can finally remove the view pager's items from the data set
                    if (itemsToDelete.size() > 0) {
                        //give it only 200ms to trigger the animation after switching to the next view
                        view.donation_card_view_pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The loading indicator left on by the send is hidden here, once
                                // the thanked card has been taken out.
                                thankYouCardViewPagerAdapter.removeItem(itemsToDelete.poll());
                                hideIsLoading();
                            }
                        }, 200);
                    }
                }
            }
        });
    }

    /**
     * Called in both filling paths of bindViewPager. With a non-empty list, composer visibility is
     * set from the card at position 0. The adapter is then notified, and the initially selected
     * card is chosen, which may move the pager away from position 0.
     */
    private void refreshThankyouCardAdapter() {
        if (donationModels.size() > 0) {
            resetBottomComposerLayout(0);
        }
        thankYouCardViewPagerAdapter.notifyDataSetChanged();
        loadUnthankedDonationsFromNetwork();
        performSelectionOfInitiallySelectedDonationCard();
    }

    /**
     * Builds the lookup of initiallySelectedDonationId but does not subscribe to it. The loading
     * indicator is shown at build time and hidden in the map step when the response arrives. The
     * donation is read from the response's donations map under that id; a null response yields a
     * new empty DonationModel.
     */
    private Observable<DonationModel> getDonationByIDFromNetwork() {
        showIsLoading();
        return fennoTroApiService.refreshDonationModelCacheAsync(getToken(), getCurrentFund().getUrl(), initiallySelectedDonationId)
                .map(new Function<GFMApiResponse, DonationModel>() {
                    @Override
                    public DonationModel apply(GFMApiResponse gfmApiResponse) {
                        hideIsLoading();
                        if (gfmApiResponse == null) {
                            return new DonationModel();
                        }
                        return gfmApiResponse.getReferences().getDonationsMap().get(initiallySelectedDonationId);
                    }
                });
    }


    private void loadUnthankedDonationsFromNetwork() {

    }

    public void mergeAdditional(Pair<Integer, List<ThankYouCardModel>> pair) {
    }

    /**
     * Linear scan of the map's values, comparing each donation id; an empty map returns false.
     */
    private boolean isDonationInUnthankedList(long donationId, LinkedHashMap<Integer, ThankYouCardModel> items) {
        for (Integer i : items.keySet()) {
            if (items.get(i).getDonation_id() == donationId) {
                return true;
            }
        }
        return false;
    }

    private void performSelectionOfInitiallySelectedDonationCard() {
        // getIndexById gives -1 when the id matches no card, and then the pager stays on its
        // current page.
        int indexOfInitiallySelection = thankYouCardViewPagerAdapter.getIndexById(initiallySelectedDonationId);
        if (indexOfInitiallySelection != -1) {
            view.donation_card_view_pager.setCurrentItem(indexOfInitiallySelection);
        }
    }


    @Override
    public void skipItem() {
        confirmLeavingCurrentThankYouInProgress((new IAcceptHandler() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAccept() {
                view.donation_card_view_pager.setPageTransformer(false, null);
                logThankYouSkipped();
                moveToNextItem();
            }

            @Override
            public void onReject() {

            }
        }));
    }

    @Override
    public void moveToNextItem() {
        int currForwardd = view.donation_card_view_pager.getCurrentItem();
        if (currForwardd == thankYouCardViewPagerAdapter.getCount() - 1) {
            Activity activity = (Activity) context;
            hideIsLoading();
            activity.finish();
            logThankYouFlowCompleted(false);
        } else {
            int nextPageNum = Math.min(currForwardd + 1, thankYouCardViewPagerAdapter.getCount() - 1);
            view.donation_card_view_pager.setCurrentItem(nextPageNum, true);
            resetThankComposerForCurrentDonation();
            resetBottomComposerLayout(nextPageNum);
        }
    }

    /**
     * Shows the composer for a missing card or a donation with no thank-yous, and hides it once
     * the donation has at least one.
     */
    protected void resetBottomComposerLayout(int position) {
        DonationModel model = thankYouCardViewPagerAdapter.getItemAt(position);
        if (model == null || model.getThankyous() == null || model.getThankyous().size() <= 0) {
            view.thank_message_composer_linear_layout.setVisibility(View.VISIBLE);
        } else {
            view.thank_message_composer_linear_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the text to the saved template if one is known, otherwise to the resource default,
     * with the cursor at the end.
     */
    protected void resetThankComposerForCurrentDonation() {
        String defaultText = getDefaultThankDonorMessageText();
        view.thank_donor_message_edit_text.setText(defaultText);
        view.thank_donor_message_edit_text.setSelection(defaultText.length());
    }


    private String getDefaultThankDonorMessageText() {
        return !TextUtils.isEmpty(serverThankDonorSavedTemplateText)
                ? serverThankDonorSavedTemplateText
                : context.getString(R.string.default_thank_donor_send_thank_text);
    }

    @Override
    public void confirmLeavingCurrentThankYouInProgress(IAcceptHandler handler) {
        if (isDirty()) {
            GFMAlertService.create(context).showYesNoAlert(R.string.are_you_sure, context.getString(R.string.discard_changes), handler);
        } else {
            handler.onAccept();
        }
    }

    @Override
    public void removeCurrent(DonationModel donationModel) {
        final int currIndex = view.donation_card_view_pager.getCurrentItem();
        itemsToDelete.add(currIndex);

        if (meetsCriteriaToShowShareThankFlow(donationModel)) {
            promptToShareThankYou(donationModel);
        }
        else {
            moveToNextItem();
        }
    }

    /**
     * Picks the prompt text from the donation's share flag: first_donation gets the first-donation
     * copy, and any other value that reaches here gets the outlier copy with the donor's name
     * filled in. The chosen trigger is stored in paramsMap for the impression and button events.
     * Share leads to promptVideoShare; no thanks logs the choice and moves to the next card.
     */
    protected void promptToShareThankYou(DonationModel donationModel) {
        if (isNotEnabled(donationModel))
            return;

        String promptMessage;
        int promptTitle;
        if (isFirstDonation(donationModel)) {
            promptMessage = context.getString(R.string.thank_you_share_dialog_first_donation_description);
            paramsMap.put("trigger", "firstdonation");
            promptTitle = R.string.thank_you_share_dialog_first_donation_title;
        }
        else {
            //assume engagement outlier flag
            promptMessage = String.format(context.getString(R.string.thank_you_share_dialog_outlier_donation_description_template), donationModel.getName());
            promptTitle = R.string.thank_you_share_dialog_outlier_donation_title;
            paramsMap.put("trigger", "outlierdonation");
        }

        Activity activity = (Activity) context;

        IAcceptHandler facebookHandler = new IAcceptHandler() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAccept() {
                //accepted request to share to facebook
                getLogger().eventWithMeta("thankyou_fb_share_clicked", new HashMap(), paramsMap);
                promptVideoShare(activity);
            }

            @Override
            public void onReject() {
                getLogger().eventWithMeta("thankyou_fb_nothanks_clicked", new HashMap(), paramsMap);
                moveToNextItem();
            }
        };

        GFMAlertService.create(context).showAlert(promptTitle, promptMessage,
                R.string.share, R.string.no_thanks,
                facebookHandler, true);
        // Logged right after the alert is requested, carrying the trigger just stored.
        getLogger().eventWithMeta("thankyou_fb_impression", new HashMap(), paramsMap);
    }

    /**
     * Registers the Facebook dialog callback before showing the alert, so the link share started
     * from the reject branch reports back through it. Success, cancel and error all advance the
     * carousel and report the share finish, with success true only in onSuccess. The alert offers
     * recording a video or sharing the fund link.
     */
    private void promptVideoShare(Activity activity) {
        facebookShareDialog = new ShareDialog(activity);
        facebookShareDialog.registerCallback(facebookService.getCallbackManager(), new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                moveToNextItem();
                trackFacebookShareFinish(true);
            }

            @Override
            public void onCancel() {
                moveToNextItem();
                trackFacebookShareFinish(false);
            }

            @Override
            public void onError(FacebookException error) {
                getLogger().error(LOG_TAG, "Error sharing to facebook for thank share", error);
                moveToNextItem();
                trackFacebookShareFinish(false);
            }
        });

        IAcceptHandler alertHandler = new IAcceptHandler() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAccept() {
                //accepted video share
                getLogger().eventWithMeta("thankyou_fb_record_video_clicked", new HashMap(), paramsMap);

                // Both permission handlers are set before the camera prompt, so the grant chain
                // can find them: a camera grant requests storage access, and a storage grant opens
                // the video capture intent. A denial at either step only hides the loading
                // indicator.
                permissionsService.setStoragePermissionReceivedHandler(
                new GFMPermissionsService.IStoragePermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        // The storage permission has been granted after opening the camera for recording and now the user wants to use the video
                        NavigationService.dispatchTakeVideoIntent(context);
                        getLogger().eventWithMeta("thankyou_fb_use_video", new HashMap(), paramsMap);
                    }
                    @Override
                    public void permissionDenied() {
                        hideIsLoading();
                    }
                });

                permissionsService.setCameraPermissionReceivedHandler(
                new GFMPermissionsService.ICameraPermissionReceivedHandler() {
                    @Override
                    public void permissionReceived() {
                        // The camera permission has been granted due to user action and now the storage permission will be requested
                        permissionsService.promptExternalFileStorageReadWrite();
                    }
                    @Override
                    public void permissionDenied() {
                        hideIsLoading();
                    }
                });

                permissionsService.promptCameraPermission();
            }

            @Override
            public void onReject() {
                //no thanks, reject new video
                getLogger().event("thankyou_fb_share_without_video_clicked", paramsMap);

                // The link is built as base URL + fund url + "?pc=" + the share context's pc code.
                String currentFundUrl = getCurrentFund().getUrl();
                StringBuilder shareUrl = new StringBuilder(context.getString(R.string.base_url_gfm_com) + currentFundUrl)
                        .append("?pc=")
                        .append(shareTypeContextThankYouFlow.getPc_code());

                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(shareUrl.toString()))
                        .build();
                facebookShareDialog.show(content);
                // status success goes into the shared paramsMap, so it stays there for later
                // events, while share_type link goes into a local map. The result is logged as
                // success right after the dialog is shown, before the Facebook callback reports
                // back.
                Map<String, Object> params = new HashMap<>();
                paramsMap.put("status", "success");
                params.put("share_type", "link");
                getLogger().eventWithMeta("thankyou_fb_share_result", paramsMap,  params);

                trackFacebookShareStart();
            }
        };

        GFMAlertService.create(context).showAlert(R.string.sharing_options_title,
                R.string.sharing_options_message,
                R.string.record_video_donor, R.string.share_without_video_donor,
                alertHandler, true);
    }

    /**
     * Reports a share start to the server with the current auth token and a success-status track
     * model for the current fund. The catch block only sees exceptions thrown while the request is
     * built or subscribed; failures of the request itself go to the error-handling callback.
     */
    public void trackFacebookShareStart() {
        try {
            fennoTroApiService.trackShareFacebookStartAsync(
                    SingletonPersonContextManager.getInstance().getAuthToken(realmRepository),
                    ShareTrackModel.create(ShareTrackModel.STATUS_SUCCESS, getCurrentFund().getUrl(),
                                        shareTypeContextThankYouFlow,shareTypeContextThankYouFlow.getPc_code()))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object trackShareModel) {
                        }
                    }, errorHandlingService.createErrorHandlingCallback());

        } catch (Exception ex) {
            getLogger().error(LOG_TAG, "Logging share to server failed", ex);
        }
    }

    /**
     * Reports the end of a share. The model's status stays STATUS_SUCCESS; the actual outcome
     * travels in the success argument.
     */
    public void trackFacebookShareFinish(boolean success) {
        try {
            ShareTrackModel model = ShareTrackModel.create(ShareTrackModel.STATUS_SUCCESS, getCurrentFund().getUrl(),
                                                        shareTypeContextThankYouFlow, shareTypeContextThankYouFlow.getPc_code());
            fennoTroApiService.trackShareFacebookEndAsync(SingletonPersonContextManager.getInstance().getAuthToken(realmRepository), model, success)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object trackShareModel) {
                        }
                    }, errorHandlingService.createErrorHandlingCallback());

        } catch (Exception ex) {
            getLogger().error(LOG_TAG, "Logging share to server failed", ex);
        }
    }

    /**
     * True while a thanked card is queued but not yet removed from the adapter.
     */
    @Override
    public boolean shouldUseDeleteTransition() {
        return itemsToDelete.size() > 0;
    }

    /**
     * The share prompt appears only for the share flags first_donation or outlier; null or any
     * other value skips it.
     */
    private boolean meetsCriteriaToShowShareThankFlow(DonationModel donationModel) {
        return isFirstDonation(donationModel) || isDonationEngagementOutlier(donationModel);
    }

    private boolean isDonationEngagementOutlier(DonationModel donationModel) {
        return "outlier".equals(donationModel.getShare_thankyou());
    }

    private boolean isFirstDonation(DonationModel donationModel) {
        return "first_donation".equals(donationModel.getShare_thankyou());
    }

    private boolean isNotEnabled(DonationModel donationModel) {
        return "not_enabled".equals(donationModel.getShare_thankyou());
    }

    /**
     * Dirty means the composer differs from the current default. Before any template is loaded,
     * that default is the resource string, so the untouched initial text counts as clean.
     */
    public boolean isDirty() {
        return !getDefaultThankDonorMessageText().equals(view.thank_donor_message_edit_text.getText().toString());
    }

    /**
     * Posts a recorded video for the current card's donation under the title "Support for " + fund
     * name. The description names the donor, the amount and the fund link; for example, with the
     * symbol $ and an amount that prints as 25, it reads "<name> gave $25. You can help. Donate
     * and share: " followed by the base URL and the fund url. With no card, nothing is posted.
     * Success and failure both advance the carousel; success also logs a video share result and
     * reports a share start.
     */
    @Override
    public void postThankVideoToFacebook(Uri videoUrl) {
        DonationModel donation = thankYouCardViewPagerAdapter.getItemAt(view.donation_card_view_pager.getCurrentItem());
        String fundName = getCurrentFund().getFund_name();
        String currentFundUrl = getCurrentFund().getUrl();
        String currencySymbol = StringFormmattingService.getCurrencySymbol(getCurrentFund().getCurrency());
        final String title = "Support for " + fundName;
        if(donation != null) {
            String description = donation.getName() + " gave " + currencySymbol + donation.getAmount() + ". You can help. Donate and share: " + context.getString(R.string.base_url_gfm_com) + currentFundUrl;
            facebookService.postVideoToFacebook(title,
                    description,
                    videoUrl,
                    new FacebookService.IVideoPostSucessHandler() {
                        @Override
                        public void onVideoPostSuccess(String id) {
                            Map<String, Object> analyticsParams = new HashMap<>();
                            Map<String, Object> statusParams = new HashMap<>();
                            statusParams.put("status", "success");
                            analyticsParams.put("share_type", "video");
                            getLogger().eventWithMeta("thankyou_fb_share_result", statusParams, analyticsParams);

                            moveToNextItem();
                            trackFacebookShareStart();
                        }

                        @Override
                        public void onVideoPostFailure() {
                            Map<String, Object> analyticsParams = new HashMap<>();
                            analyticsParams.put("error_message", "could not post to facebook");
                            getLogger().eventWithMeta("thankyou_fb_video_upload_complete", new HashMap(), analyticsParams);

                            moveToNextItem();
                            GFMToaster.create(context).showToast(R.string.facebook_thank_you_share_errror, Toast.LENGTH_LONG);
                        }
                    });
        }
    }

    /**
     * Logs the donation id of the current page. A missing card logs nothing, and logging errors
     * are caught so the skip still goes ahead.
     */
    protected void logThankYouSkipped() {
        try {
            Map<String, Object> params = new HashMap<>();
            DonationModel donation = thankYouCardViewPagerAdapter.getItemAt(view.donation_card_view_pager.getCurrentItem());
            if(donation != null) {
                params.put(DONATION_TABLE_ID_FIELD_NAME,donation.getDonation_id());
                getLogger().event("thankyou_skipped", params);
            }
        } catch (Exception ex) {
            getLogger().error(LOG_TAG, "Error logging log thank skipped", ex);
        }
    }

    /**
     * referred_from is push_notification when the push flag was set before bindControls, otherwise
     * donation_feed.
     */
    private void logThankYouFlowEntered() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("referred_from", isFromPushNotificationContext ? "push_notification" : "donation_feed");
            getLogger().event("thankyou_flow_entered", params);
        } catch (Exception ex) {
            getLogger().error(LOG_TAG, "Error logging log thank flow impression", ex);
        }
    }

    @Override
    public void logThankYouFlowCompleted(boolean backClick) {
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("type", backClick ? "back" : "completed_all");
            getLogger().eventWithMeta("thankyou_flow_completed", new HashMap(), data);
        } catch (Exception ex) {
            getLogger().error(LOG_TAG, "Error logging log thank flow impression", ex);
        }
    }

    /**
     * Logs the thanked donation's id under the same donation_id key used for skips.
     */
    protected void logThankSent(DonationModel donationModel) {
        try {
            Map<String, Object> data = new HashMap<>();
            data.put(DONATION_TABLE_ID_FIELD_NAME, donationModel.getDonation_id());
            getLogger().event("thankyou_sent", data);
        } catch (Exception ex) {
            getLogger().error(LOG_TAG, "Error logging log thank sent", ex);
        }
    }

    @Override
    public void logEventWithParams(String eventName){
        try {
            getLogger().eventWithMeta(eventName, new HashMap(), paramsMap);
        } catch (Exception ex) {
            getLogger().error(LOG_TAG, ex.getMessage().toString(), ex);
            getLogger().event(eventName);
        }
    }

    @Override
    public void logFacebookResultWithParams(String eventName){
        Map<String, Object> analyticsParams = new HashMap<>();
        analyticsParams.put("status", "success");
        try {
            getLogger().eventWithMeta(eventName, analyticsParams, paramsMap);
        } catch (Exception ex) {
            getLogger().error(LOG_TAG, ex.getMessage().toString(), ex);
            getLogger().event(eventName);
        }
    }
}
