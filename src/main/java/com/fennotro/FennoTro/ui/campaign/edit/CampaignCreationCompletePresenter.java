/*
 * Drives the final review screen for a fundraiser: it loads the FundModel for the id given by
 * setFundId, fills the title, story, goal, URL, zip, currency and team views from it, and keeps
 * the URL and goal fields constrained by text watchers. When the complete menu item is tapped,
 * isValidForSubmit checks the inputs, onCompleteCampaignDoneTapped picks a pricing model (asking
 * CAD campaigns to confirm debit cards first), and saveModelAndLaunch writes the form into the
 * local Realm record before launchFundModel sends it to the launch or edit API. One
 * launchFundRequestParameter instance carries flags between attempts, so a country-mismatch
 * acknowledgement or debit-card choice stays in effect for the next launch attempt. Successful
 * launches store the fund id and move on to team contacts or sharing; error responses may show a
 * mismatch dialog or open the payment info screen.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import Experiments.IExperimentFactory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.SimpleTextWatcher;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.GFMClipboardService;
import com.FennoTro.FennoTro.services.HtmlParsing;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.ICategoryService;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.URLImageParser;
import com.FennoTro.FennoTro.services.currency_experiment.CurrencyHandler;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.FennoTro.services.media_picker.IFundModelMediaPickerActionSheetService;
import com.FennoTro.FennoTro.services.media_picker.IFundModelMediaPickerSelectionHandler;
import com.FennoTro.FennoTro.services.media_picker.IMediaPickerActionSheetService;
import com.FennoTro.FennoTro.services.pricing.IPricingService;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.UserPermissionsModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.request.LaunchFundRequestParameter;
import com.FennoTro.services.api.request.PaymentInfoModel;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.APIErrorResponse;
import com.FennoTro.services.error.ErrorCodeStringMapEnum;
import com.FennoTro.services.error.IErrorHandlingService;
import com.FennoTro.utils.GFMToaster;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import windyzboy.github.io.customeeditor.CustomEditText;

public class CampaignCreationCompletePresenter extends Presenter<CampaignCreationCompleteScreenView, FundModel> implements ICampaignCreationCompletePresenter {

    private IFennoTroApiService fennoTroApiService;
    private IGFMGPSAndLocationService gpsAndLocationService;
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;
    private IFundModelMediaPickerActionSheetService mediaPickerActionSheetService;
    private ICategoryService categoryService;
    private SharedPreferences sharedPreferences;
    private IExperimentsManager experimentsManager;
    private IPricingService pricingService;
    /**
     * Primary key that bindControls uses to load the model, so it must be set before bindControls
     * runs.
     */
    private Long fundId;
    /**
     * Created once in the constructor and reused for every launch attempt, so flags set on it
     * (debit cards, pricing model, mismatch acknowledgement) persist across retries in the same
     * presenter.
     */
    private LaunchFundRequestParameter launchFundRequestParameter;
    private PaymentInfoModel paymentInfoModel;
    private ITeamLogger teamLogger;
    private ITeamsService teamsService;
    /**
     * Only ever set to true, by the team-name text stream in setupCompleteCampaignViews.
     */
    private boolean teamNameEmpty;

    protected CampaignCreationCompletePresenter(Context context,
                                                CampaignCreationCompleteScreenView view,
                                                IFennoTroApiService fennoTroApiService,
                                                RealmRepository realmRepository,
                                                IGFMGPSAndLocationService gpsAndLocationService,
                                                IErrorHandlingService errorHandlingService,
                                                BaseLogger _logger,
                                                IFundModelMediaPickerActionSheetService mediaPickerActionSheetService,
                                                IExperimentFactory IExperimentFactory,
                                                ICategoryService categoryService,
                                                SharedPreferences sharedPreferences,
                                                IExperimentsManager experimentsManager,
                                                IPricingService pricingService,
                                                ITeamLogger teamLogger,
                                                ITeamsService teamsService) {
        super(context, view, false, realmRepository);

        this.fennoTroApiService = fennoTroApiService;
        this.gpsAndLocationService = gpsAndLocationService;
        this.errorHandlingService = errorHandlingService;
        this.logger = _logger;
        this.mediaPickerActionSheetService = mediaPickerActionSheetService;
        // Routes media picker callbacks (gallery pick, upload and import success) back to this
        // presenter; instance field initializers run before the constructor body, so the handler
        // is already assigned here.
        this.mediaPickerActionSheetService.setMediaPickerSelectionHandler(fundModelMediaPickerSelectionHandler);
        this.categoryService = categoryService;
        this.sharedPreferences = sharedPreferences;
        this.experimentsManager = experimentsManager;
        this.pricingService = pricingService;
        this.teamLogger = teamLogger;
        this.teamsService = teamsService;

        launchFundRequestParameter = new LaunchFundRequestParameter();
        // The request starts with no payment info attached.
        launchFundRequestParameter.setPaymentInfoModel(null);

    }

    @Override
    public void setFundId(Long fundId) {
        this.fundId = fundId;
    }

    public IMediaPickerActionSheetService getMediaPickerActionSheetService() {
        return this.mediaPickerActionSheetService;
    }

    public void onCompleteMenuClicked(CampaignCreationCompleteActivity activity, Long itemId) {
        // The launch starts only when every field passes isValidForSubmit; on failure that method
        // has already shown an alert.
        if (isValidForSubmit()) {
            onCompleteCampaignDoneTapped();
        }
    }

    public void setMenuItem(MenuItem menuItem) {
        // The menu item must be stored on the view first, because bindCompleteCampaignStoryToModel
        // enables and disables it through view.getMenuItem().
        view.setMenuItem(menuItem);
        bindCompleteCampaignStoryToModel();
    }

    /**
     * Callbacks from the media picker action sheet: camera photo and video do nothing here,
     * gallery pick opens the native photo picker, and both success callbacks log the import and
     * refresh the header image.
     */
    IFundModelMediaPickerSelectionHandler fundModelMediaPickerSelectionHandler  = new IFundModelMediaPickerSelectionHandler() {
        @Override
        public void takePhoto() {

        }

        @Override
        public void takeVideo() {

        }

        @Override
        public void pickImage() {
            NavigationService.launchNativePhotoPicker(context);
        }

        @Override
        public void videoImportSuccess() {
            mediaImportDone("video", "other");
        }
        @Override
        public void photoUploadedSuccess(String photoUrl) {
            mediaImportDone("photo", "camera_roll");
        }
    };

    /**
     * Logs a campaign_create_media event with the given type and source, then reloads the campaign
     * image from the model's image URL into the header, showing the empty-photo placeholder while
     * it loads.
     */
    private void mediaImportDone(String mediaType, String mediaSource) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("media_type", mediaType);
        params.put("media_source", mediaSource);
        logger.event("campaign_create_media", params);

        Glide.with(context).load(model.getCampaign_image_url()).placeholder(R.drawable.empty_photo).into(view.campaignImageView);
    }

    @Override
    public void bindControls() {
        // Every later binding reads this model, and the media picker and category service receive
        // the same instance so their edits apply to it.
        model = realmRepository.getFirstById(FundModel.class, fundId);

        mediaPickerActionSheetService.setFundModel(model);
        categoryService.setFundModel(model);

        disableEmojisOnView();
        bindCollapsingToolbarFont(view.collapsing_toolbar);
        // The currency spinner is hidden and the stored currency is shown as plain text instead;
        // saveFundChangesToLocalDB reads this text view back when saving.
        view.currency_type_text_holder.setVisibility(View.GONE);
        view.currency_selected_text_display.setText(model.getCurrency());
        view.currency_selected_text_display.setVisibility(View.VISIBLE);
        bindToolbarForParentActivity(view.toolbar, context.getString(R.string.review_fundraiser_title));

        categoryService.setReferral("complete_campaign");
        categoryService.runExperimentOnShowingCategories(view);

        setupCompleteCampaignViews();

        view.get_zipcode_for_campaign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Image editing is offered only when the layout has a campaign image view; the edit button
        // opens the photo bottom sheet.
        if (view.campaignImageView != null) {
            Glide.with(context).load(model.getCampaign_image_url()).into(view.campaignImageView);
            view.edit_campaign_image_button_layout.setVisibility(View.VISIBLE);
            view.edit_campaign_image_button_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    promptCampaignPhotoMediaPicker();
                }
            });
        }
        view.campaign_title_edit_text.setText(model.getFund_name());
        view.complete_campaign_location_header.setText(model.getZip());
        // Collapse the app bar when an input field gains focus
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // This line is reached only when hasFocus is true, so setExpanded always
                    // receives false and the bar collapses with animation.
                    view.appBarLayout.setExpanded(!hasFocus, true);
                }
            }
        };

        // The same listener is shared by six inputs: goal, story, title, zip, URL and team name.
        view.complete_campaign_target_goal_value.setOnFocusChangeListener(focusChangeListener);
        view.completed_story_field.setOnFocusChangeListener(focusChangeListener);
        view.campaign_title_edit_text.setOnFocusChangeListener(focusChangeListener);
        view.complete_campaign_location_header.setOnFocusChangeListener(focusChangeListener);
        view.complete_campaign_fund_url.setOnFocusChangeListener(focusChangeListener);
        view.team_name_complete_screen.setOnFocusChangeListener(focusChangeListener);

    }

    private void bindCollapsingToolbarFont(CollapsingToolbarLayout collapsingToolbar){
        collapsingToolbar.setCollapsedTitleTypeface(getLatoMedium());
    }

    //Disable Emojis on the text input views
    private void disableEmojisOnView(){
        // Each field gets a filter array holding only the emoji filter, which replaces any filters
        // previously set on it.
        view.completed_story_field.setFilters(new InputFilter[] { StringFormatting.emojiFilter });
        view.campaign_title_edit_text.setFilters(new InputFilter[] { StringFormatting.emojiFilter });
        view.complete_campaign_location_header.setFilters(new InputFilter[] { StringFormatting.emojiFilter });
        view.complete_campaign_fund_url.setFilters(new InputFilter[] { StringFormatting.emojiFilter });
        view.team_name_complete_screen.setFilters(new InputFilter[] { StringFormatting.emojiFilter });
    }

    /**
     * Persists the form to Realm first and, only if that succeeds, calls the API: funds already
     * launched go through editFundAsync, others through launchFundAsync with the request
     * parameters. The consumer gets the wrapped response, while stream errors go to the
     * error-handling callback, which hides the loading state. If the local save fails, loading is
     * hidden and no request is made.
     */
    public void launchFundModel(LaunchFundRequestParameter requestParameter, Consumer<WrappedGFMAPIResponse<GFMApiResponse>> consumer) {

        if (saveFundChangesToLocalDB()) {

            if (model.is_launched()) {
                fennoTroApiService.editFundAsync(getToken(), model)
                        .map(gfmApiResponseWrappedGFMAPIResponse -> gfmApiResponseWrappedGFMAPIResponse)
                        .subscribe(consumer, errorHandlingService.createErrorHandlingCallback(throwable -> {
                            hideIsLoading();
                        }));
            } else {
                fennoTroApiService.launchFundAsync(getToken(), model, requestParameter)
                        .map(wrappedResponse -> {
                            // Only a non-null response with a body and no error counts as a
                            // completed creation flow and is logged; the response is passed on
                            // unchanged either way.
                            if(wrappedResponse == null || wrappedResponse.getGmfResponse() == null || wrappedResponse.hasError()) {

                            } else {
                                logger.event("campaign_create_flow_completed");
                            }
                            return wrappedResponse;
                        })
                        .subscribe(consumer, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                hideIsLoading();
                            }
                        }));
            }
        } else {
            hideIsLoading();
        }
    }

    /**
     * True only when the logged-in user context reports isCo and the permissions record stored
     * under the primary user's id exists with alternative pricing enabled; every other case
     * returns false.
     */
    private boolean hasAlternativePricing(){

        if(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).isCo()){
            UserPermissionsModel userPermissionsModel = realmRepository.getFirstById(UserPermissionsModel.class,
                    SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository).getId());

            if (userPermissionsModel != null && userPermissionsModel.isAlternative_pricing()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Chooses the pricing model from the selected currency, then saves and launches. For CAD it
     * first asks for debit-card consent; only the OK button continues, and Cancel changes nothing.
     */
    public void onCompleteCampaignDoneTapped() {

        // The selected item comes from the hidden currency spinner, which bindCurrencyDropdown set
        // to the model's currency.
        logger.info("onCompleteCampaignDoneTapped: " + view.currency_type_text_holder.getSelectedItem().toString());
        //CAD campaigns need a confirmation for accepting debit cards before launching
        if (view.currency_type_text_holder.getSelectedItem().toString().equals("CAD")) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.confirmation_required)
                    .setMessage(R.string.canadian_debit_message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Accepting debit cards sets pricing model 2 without the alternative
                            // pricing check below, which this branch never reaches.
                            launchFundRequestParameter.setAccept_debit_cards(true);
                            launchFundRequestParameter.setPricing_model(2);
                            // The goal text is rewritten through fromOldCurrencyValue for the
                            // selected currency before saveModelAndLaunch strips its formatting
                            // and parses it.
                            view.complete_campaign_target_goal_value.setText(StringFormatting.fromOldCurrencyValue(
                                    view.complete_campaign_target_goal_value.getText().toString(),
                                            view.currency_type_text_holder.getSelectedItem().toString()));
                            saveModelAndLaunch();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

            // Returning here keeps the pricing choice below from overwriting the dialog's value
            // and delays the launch until the user taps OK.
            return;
        }

        // Pricing model 2 applies only when the selected currency is in the pricing service's
        // alternative set and hasAlternativePricing is true; for example, a supported currency for
        // a user whose permissions record is missing gets model 0.
        if(getPricingSupportedCountries().contains(view.currency_type_text_holder.getSelectedItem().toString()) &&
                hasAlternativePricing()){
            launchFundRequestParameter.setPricing_model(2);
        }else{
            launchFundRequestParameter.setPricing_model(0);
        }
        saveModelAndLaunch();
    }

    private Set<String> getPricingSupportedCountries(){
        return pricingService.getSetOfCurrenciesForAlternativePricing();
    }

    /**
     * Copies the URL, story and spinner currency into the Realm record, then calls
     * launchFundModel, which saves the full form again before sending. An error response goes to
     * both the country-mismatch and payment-info checks, and a successful one records the fund as
     * primary and navigates on. A null response leaves the loading state as it is.
     */
    private void saveModelAndLaunch(){
        showIsLoading();
        String digitizedGoal = StringFormatting.getNumberWithoutFormatting(view.complete_campaign_target_goal_value.getText().toString());
        realmRepository.save(model,new RealmRepository.IEditDelegate<FundModel>() {
            @Override
            public void call(FundModel row) {
                row.setUrl(view.complete_campaign_fund_url.getText().toString());
                row.setFund_description(HtmlParsing.replaceThumbnailWithVideo(model.getFund_description(), view.completed_story_field.getTextHTML()));
                // This spinner value is later overwritten by saveFundChangesToLocalDB with the
                // text of currency_selected_text_display whenever that view exists.
                row.setCurrency(view.currency_type_text_holder.getSelectedItem().toString());
                // A null result from getNumberWithoutFormatting skips the goal update.
                if (digitizedGoal != null) {
                    model.setGoal_amount(Long.parseLong(digitizedGoal));
                }

            }

        });
        showIsLoading();
        // Stream errors are handled inside launchFundModel; this consumer sees only delivered
        // responses.
        launchFundModel(launchFundRequestParameter, response -> {
            if (response != null) {
                if (response.hasError()) {
                    logger.info("launchFundModel back");
                    // Both checks run for every error response, and each acts only when the API
                    // error code matches its own case.
                    showCountryMismatchAlert(response);
                    showStripeInfoNeededScreen(response);
                    hideIsLoading();
                } else if (response.getGmfResponse() != null && !response.hasError()) {
                    SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).setPrimaryFundId(model.getId());
                    // The fund id is also written to shared preferences with commit, which writes
                    // synchronously before navigation starts.
                    sharedPreferences
                            .edit()
                            .putString("fund_id", String.valueOf(model.getId()))
                            .commit();
                    navigateToNextPage();
                }
            }

        });
    }

    /**
     * Opens the payment info screen only for the payment-info-required error code, passing the
     * fund URL, the country and whether the country mismatch was already acknowledged.
     */
    private void showStripeInfoNeededScreen(WrappedGFMAPIResponse<GFMApiResponse> errorResponse) {
        APIErrorResponse apiError = errorResponse.getErrorResponse();
        logger.info("errorResponse code: " + apiError.getApiError().getCode());
        if (apiError.getApiError().getCode() == ErrorCodeStringMapEnum.ApplicationPaymentInforRequired.getError_code()) {

            NavigationService.launchPaymentInfoActivity(context, model.getUrl(),model.getCountry(), launchFundRequestParameter.isAcknowledge_country_currency_mismatch(), null, true);

        }
    }

    /**
     * Fetches the share configuration for the fund URL and stores it on the person context manager
     * on success. Either way, loading is hidden and the team contacts picker opens, so a failed
     * fetch does not block navigation.
     */
    private void callShareConfigAndNavigateToTeams() {
        String fund_url = model.getUrl();
        fennoTroApiService.getShareConfigAsync(getToken(), fund_url)
                .subscribe(new Consumer<ShareConfigResponseModel>() {
                    @Override
                    public void accept(ShareConfigResponseModel responseModel) {
                        hideIsLoading();
                        SingletonPersonContextManager.getInstance().setCampaignPreferredShareConfig(responseModel);
                        NavigationService.startTeamsContactPicker(context, 0);
                    }
                }, errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideIsLoading();
                        NavigationService.startTeamsContactPicker(context, 0);
                    }
                }));
    }


    private void navigateToNextPage() {

        // Team funds go through the share-config request to the contacts picker; other funds open
        // the share campaign screen directly.
        if (model.hasTeam()) {

            callShareConfigAndNavigateToTeams();

        } else {
            hideIsLoading();

            NavigationService.launchShareCampaignActivity(context, true);
        }

    }

    /**
     * For the confirm-country-conflict error code, fills the message template with the fund
     * currency and a localized comma-separated list of the conflicting countries, then shows an
     * acknowledgement alert. Accepting sets the acknowledgement flag on the shared request and
     * runs saveModelAndLaunch again; reject and cancel leave the fund unlaunched.
     */
    private void showCountryMismatchAlert(WrappedGFMAPIResponse errorResponse) {
        APIErrorResponse apiError = errorResponse.getErrorResponse();
        if (apiError.getApiError().getCode() == ErrorCodeStringMapEnum.ApplicationConfirmCountryConflict.getError_code()) {

            List<String> conflictingCountries = apiError.getApiError().getListOfCountriesFromErrorData();
            String countriesString = StringFormatting.getLocalizedCommaSeparatedCountryListString(context, conflictingCountries);
            String message = String.format(view.confirm_country_mismatch_alert_description_template, model.getCurrency(), countriesString);


            IAcceptHandler acceptHandler = new IAcceptHandler() {
                @Override
                public void onAccept() {
                    launchFundRequestParameter.setAcknowledge_country_currency_mismatch(true);
                    saveModelAndLaunch();
                }

                @Override
                public void onReject() {

                }

                @Override
                public void onCancel() {

                }
            };

            GFMAlertService.create(context).showAcknowledgementAlert(R.string.location_mismatch_alert_title, message, acceptHandler);
        }
    }

    private void setupCompleteCampaignViews() {

        // The team section is shown only for team funds, using the team's name, or the team
        // fundraising string when the team or its name is empty.
        if (model.hasTeam()) {
            view.teamsContainer.setVisibility(View.VISIBLE);


            view.bindTeamIcon(context);

            if (model.getTeam() != null && !StringFormatting.isEmpty(model.getTeam().getName())) {
                view.bindTeamName(model.getTeam().getName());

            } else {
                view.bindTeamName(context.getString(R.string.team_fundraising));
            }

            // RxTextView.textChanges emits the current text as soon as it is subscribed, so an
            // empty field sets teamNameEmpty synchronously before the check below, and the field
            // then gets the team fundraising default.
            Observable<CharSequence> teamNameEntryStream = RxTextView.textChanges(view.team_name_complete_screen);

            teamNameEntryStream.subscribe(new Consumer<CharSequence>() {
                @Override
                public void accept(CharSequence charSequence) throws Exception {
                    if (charSequence.toString().isEmpty()) {
                        teamNameEmpty = true;
                    }

                }
            });

            if (teamNameEmpty) {
                view.team_name_complete_screen.setText(context.getString(R.string.team_fundraising));
            }

        } else {
            view.teamsContainer.setVisibility(View.GONE);

        }

        CustomEditText.EventBack eventBack = new CustomEditText.EventBack() {
            @Override
            public void close() {
            }

            @Override
            public void show() {
            }
        };
        view.completed_story_field.setEventBack(eventBack);

//      set the currency type dropdown menu
        bindCurrencyDropdown();
    }

    /**
     * Builds the currency list from StringFormatting's currency types followed by each code from
     * CurrencyHandler's supported list (skipped when that list is null), then selects the model's
     * currency. indexOf returns the first match, so a code present in both sources selects the
     * earlier entry.
     */
    private void bindCurrencyDropdown() {
        List<String> list = StringFormatting.getCurrencyTypes();

        List<CurrencyHandler.CURRENCY_MAP> currencyList = CurrencyHandler.Companion.getListOfAllSupportedCurrencies();

        if(currencyList != null){
            for(CurrencyHandler.CURRENCY_MAP currency : currencyList){
                list.add(currency.getCurrencyCode());
            }
        }

        // Both overrides only delegate to ArrayAdapter, so rows use the currency_item layout as it
        // is.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.currency_item, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }
        };
        view.currency_type_text_holder.setAdapter(arrayAdapter);
        view.currency_type_text_holder.setSelection(list.indexOf(model.getCurrency()));
    }

    /**
     * Fills the story, URL and goal fields from the model and ties the menu item's enabled state
     * to the zip field. Each watcher is attached after its field's initial setText, so those first
     * writes don't pass through it.
     */
    private void bindCompleteCampaignStoryToModel() {
        if (view.complete_campaign_location_header != null) {
            if (StringFormatting.isEmpty(view.complete_campaign_location_header.getText())) {
                view.getMenuItem().setEnabled(false);
            }
            // textChanges emits the current text on subscribe and then after every edit, so the
            // menu item is enabled exactly when the zip text is non-empty.
            Observable<CharSequence> zipEntryStream = RxTextView.textChanges(view.complete_campaign_location_header);

            zipEntryStream.subscribe(new Consumer<CharSequence>() {
                @Override
                public void accept(CharSequence charSequence) throws Exception {
                    view.getMenuItem().setEnabled(charSequence.toString().length() > 0);
                }
            });
        }

        try {
            // Video markup is replaced by thumbnails before Html.fromHtml renders the story, with
            // URLImageParser loading the images into the story field; any exception here is logged
            // and the field keeps its previous text.
            String _fund_description = HtmlParsing.replaceVideoWithThumbnail(model.getFund_description());
            Spanned p = Html.fromHtml(_fund_description, new URLImageParser(view.completed_story_field, context), null);
            if (view.completed_story_field != null) {
                view.completed_story_field.setText(p);
            }
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
        }

        if (view.complete_campaign_fund_url != null) {
            // The field shows the URL prefix followed by the stored slug; saveFundChangesToLocalDB
            // strips the prefix again before saving.
            view.complete_campaign_fund_url.setText(context.getString(R.string.fennotro_url_prefix) + model.getUrl());
        }
        setCampaignUrlTextWatcher(view.complete_campaign_fund_url);
        if (view.complete_campaign_target_goal_value != null) {
            //check eur_country_code is same when changed in development
            if(model.getCurrency().equals(context.getString(R.string.eur_country_code))){
                // The third argument is true only for the currency equal to eur_country_code and
                // false for every other currency.
                view.complete_campaign_target_goal_value.setText(StringFormatting.getDonationValueWithCurrencySymbol(String.valueOf(model.getGoal_amount()), model.getCurrency(), true));
            }else {
                view.complete_campaign_target_goal_value.setText(StringFormatting.getDonationValueWithCurrencySymbol(String.valueOf(model.getGoal_amount()), model.getCurrency(), false));
            }
        }
        setGoalAmountTextWatcher(view.complete_campaign_target_goal_value, StringFormatting.getCurrencySymbol(model.getCurrency()));
        // Once the URL differs from the default URL, the field is locked and the button copies the
        // full URL; while it still equals the default, the button is hidden and the field stays
        // editable.
        if(isFundUrl()) {
            view.edit_or_copy_fund_url_cta.setText(R.string.copy_text);
            view.complete_campaign_fund_url.setEnabled(false);
            view.edit_or_copy_fund_url_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GFMClipboardService _clipboard = new GFMClipboardService(context);
                    _clipboard.copyLinkToClipboard(view.complete_campaign_fund_url.getText().toString(), true);
                }
            });
        } else{
            view.edit_or_copy_fund_url_cta.setVisibility(View.GONE);
        }
    }

    private void setGoalAmountTextWatcher(TextInputEditText goalAmountTextView, String currency_symbol){
        SimpleTextWatcher goalAmountWatcher = getGoalAmountTextWatcher(goalAmountTextView, currency_symbol);
        goalAmountTextView.addTextChangedListener(goalAmountWatcher);
    }

    private void setCampaignUrlTextWatcher(TextInputEditText campaignUrlTextView){
        SimpleTextWatcher urlTextWatcher = getUrlTextWatcher(campaignUrlTextView);
        campaignUrlTextView.addTextChangedListener(urlTextWatcher);
    }

    /**
     * Keeps the currency symbol in the goal field: when an edit leaves the text one character
     * shorter than the symbol, the field is reset to the symbol with the cursor after it. Index
     * errors from the reset are logged rather than thrown.
     */
    public SimpleTextWatcher getGoalAmountTextWatcher(TextInputEditText _editext, String _currency_symbol) {
        final TextInputEditText editText = _editext;
        final String current_currency = _currency_symbol;
        return new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // For example, with a two-character symbol, deleting down to one character
                    // restores the symbol. The restored text has the symbol's full length, so the
                    // nested afterTextChanged call does not match again, and an empty symbol never
                    // matches because no text has length -1.
                    if (s.length() == current_currency.length() -1) {
                        editText.setText(current_currency);
                        int position = editText.getText().toString().length();
                        Selection.setSelection(editText.getText(), position);
                        editText.setSelection(current_currency.length());
                    }
                } catch (IndexOutOfBoundsException exception) {
                    logger.error("text watcher index out of bounds on goal amount", exception);
                }
            }
        };
    }

    public SimpleTextWatcher getUrlTextWatcher(TextInputEditText _editext) {
        final TextInputEditText editText = _editext;
        return new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                //Check to see if the fund url does not start with the usual prefix, reset text field and set cursor at the end.
                String urlPrefix = context.getString(R.string.fennotro_url_prefix);
                // The contains check runs first, so substring is only reached with text at least
                // as long as the prefix. The reset text passes both checks, so the nested
                // afterTextChanged call leaves it alone; anything typed before the reset is
                // discarded.
                if (!s.toString().contains(urlPrefix) || !s.toString().substring(0, urlPrefix.length()).equals(urlPrefix)) {
                    editText.setText(urlPrefix);
                    int position = editText.getText().toString().length();
                    Selection.setSelection(editText.getText(), position);
                }
            }
        };
    }

    /**
     * False while the current URL equals the default URL and true otherwise; equals is called on
     * getDefault_url, so that value must be non-null.
     */
    private boolean isFundUrl() {
        if (model.getDefault_url().equals(model.getUrl())) {
            return false;
        }
        return true;
    }

    /**
     * Showing and hiding are no-ops for this presenter.
     */
    @Override
    public void hide() {
        return;
    }

    @Override
    public void show() {
        return;
    }

    /**
     * Writes the form into the model inside a Realm edit and returns whether it succeeded. Any
     * exception thrown during the edit, including a goal that Long.parseLong cannot read or a
     * failed story conversion, shows the thumbnail-parsing toast, is logged and returns false,
     * which stops launchFundModel before any API call.
     */
    public boolean saveFundChangesToLocalDB() {
        String digitizedGoal = StringFormatting.getNumberWithoutFormatting(view.complete_campaign_target_goal_value.getText().toString());
        try {
            realmRepository.save(model,new RealmRepository.IEditDelegate<FundModel>() {
                @Override
                public void call(FundModel row) {

                    if (digitizedGoal != null) {
                        model.setGoal_amount(Long.parseLong(digitizedGoal));
                    }

                    // The category is updated only when a categories spinner exists and a position
                    // past 0 is selected; position 0 leaves the stored category as it is.
                    if (view.getCategoriesSpinner() != null && view.getCategoriesSpinner().getSelectedItemPosition() > 0) {
                        row.setCategory_id(categoryService.getSelectedCategoryId());
                    }

                    if (view.campaign_title_edit_text != null) {
                        row.setFund_name(view.campaign_title_edit_text.getText().toString());
                    }

                    String urlPrefix = context.getString(R.string.fennotro_url_prefix);
                    if (view.complete_campaign_fund_url != null) {
                        // replace removes every occurrence of the prefix, so the prefix followed
                        // by abc is saved as abc; text without the prefix is saved as typed.
                        if (view.complete_campaign_fund_url.getText().toString().contains(urlPrefix)) {
                            row.setUrl(view.complete_campaign_fund_url.getText().toString().replace(urlPrefix, ""));
                        } else {
                            row.setUrl(view.complete_campaign_fund_url.getText().toString());
                        }
                    }

                    if (view.completed_story_field != null) {
                        row.setFund_description(HtmlParsing.replaceThumbnailWithVideo(model.getFund_description(), view.completed_story_field.getTextHTML()));
                    }

                    if (view.complete_campaign_location_header != null) {
                        row.setZip(view.complete_campaign_location_header.getText().toString());
                    }

                    if (view.currency_selected_text_display != null) {
                        // The displayed currency text wins over the spinner whenever the display
                        // view exists; a null text falls back to USD.
                        row.setCurrency(view.currency_selected_text_display.getText() == null ? "USD" : view.currency_selected_text_display.getText().toString());
                    } else {
                        row.setCurrency(view.currency_type_text_holder.getSelectedItem().toString());
                    }

                }

            });
        } catch (Exception e) {
            GFMToaster.create(context).showToast(R.string.campaign_story_video_thumbnail_parsing_error, Toast.LENGTH_LONG);
            logger.error(" **** Video Thumbnail Replacement Error ", e);
            return false;
        }
        return true;
    }

    private void promptCampaignPhotoMediaPicker() {
        // The model is set again before prompting so the picker works on the record currently
        // bound.
        mediaPickerActionSheetService.setFundModel(model);
        mediaPickerActionSheetService.promptAddPhotoBottomSheet(true, false);
    }

    /**
     * Checks title, story, goal and zip in that order and stops at the first failure, showing an
     * accept-only alert for it. The handler does nothing, so dismissing the alert only leaves the
     * screen as it is. Returns true only when all four checks pass.
     */
    public boolean isValidForSubmit() {

        IAcceptHandler acceptHandler = new IAcceptHandler() {
            @Override
            public void onAccept() {

            }

            @Override
            public void onReject() {

            }

            @Override
            public void onCancel() {

            }
        };

        if (!StringFormatting.isValidCampaignTitle(view.campaign_title_edit_text.getText())) {
            GFMAlertService.create(context).showAlertWithAcceptOnly(R.string.validation_error_title_invalid_campaign_title, R.string.validation_error_description_invalid_campaign_title, acceptHandler);
            return false;
        }

        if (!StringFormatting.isValidCampaignStory(view.completed_story_field.getText())) {
            GFMAlertService.create(context).showAlertWithAcceptOnly(R.string.validation_error_title_invalid_story, R.string.validation_error_description_invalid_story, acceptHandler);
            return false;
        }

        if (!StringFormatting.isValidGoalAmount(view.complete_campaign_target_goal_value.getText())) {
            GFMAlertService.create(context).showAlertWithAcceptOnly(R.string.validation_error_title_invalid_goal_amount, R.string.validation_error_description_invalid_goal_amount, acceptHandler);
            return false;
        }

        if (StringFormatting.isEmpty(view.complete_campaign_location_header.getText())){
            GFMAlertService.create(context).showAlertWithAcceptOnly(R.string.validation_error_title_invalid_zip, R.string.validation_error_description_invalid_zip, acceptHandler);
            return false;
        }
        return true;
    }
}
