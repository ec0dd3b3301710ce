/*
 * Fills a category spinner with a disabled placeholder followed by localized category names,
 * preselects the fund's current category, and turns spinner selections into a category id.
 * bindCategoriesList must run first: it rebuilds categoryStrings and categoryIdMap, which the
 * selection listener and getCategoryModels read. A selection sets selectedCategoryId by matching
 * labels. Outside edit and review screens, it then writes the id into the fund model through the
 * repository and sends the fund to the API. Each selection is logged as an event with the referral
 * and reported to an optional CategorySelectListener.
 */
package com.FennoTro.FennoTro.services;

import Experiments.IExperimentFactory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.campaign.edit.overview.OverviewView;
import com.FennoTro.FennoTro.ia_ui.campaign_creation.complete.ICampaignCreationCompleteView;
import com.FennoTro.FennoTro.ia_ui.view_facades.ICategoryPickerViewScreen;
import com.FennoTro.FennoTro.ui.campaign.create.SetTargetGoalViewScreen;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.WrappedGFMAPIResponse;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryService implements ICategoryService {

    /**
     * Holds the id from the last selection whose label matched a category. It is 0 until such a
     * match happens, and it keeps its old value when a selection matches nothing.
     */
    @Override
    public int getSelectedCategoryId() {
        return selectedCategoryId;
    }

    private BaseLogger logger;

    private IErrorHandlingService errorHandlingService;

    private Context context;

    private WrappedLocTranslator wrappedLocTranslator;

    private RealmRepository realmRepository;

    public static final String REFERRED_FROM = "referred_from";
    public static final String COMPLETE_CAMPAIGN_REFERRAL = "complete_campaign";
    public static final String EDIT_CAMPAIGN_REFERRAL = "edit_campaign";
    public static final String EDIT_SETTINGS_REFERRAL = "edit_campaign_settings";
    public static final String GOAL_SCREEN_REFERRAL = "goal_page";

    private static final String EXPERIMENT = "experiment";
    private static final String VARIANT = "variant";

    private IFennoTroApiService fennoTroApiService;

    private String referral;

    /**
     * Keyed by category id, with the placeholder under id 0. It is null until bindCategoriesList
     * runs, and getCategoryModels then reports null.
     */
    private HashMap<Integer, CategoryModel> categoryIdMap;

    private FundModel model;

    private boolean isExperimentOn;

    /**
     * Spinner labels in adapter order: index 0 is the placeholder, followed by the localized names
     * in the order of the list passed to bindCategoriesList. A label's index is therefore its
     * spinner position.
     */
    private ArrayList<String> categoryStrings;

    private int selectedCategoryId;

    private CategorySelectListener categorySelectListener;

    /**
     * Reused by every selection event; only the referral entry is written, and it is overwritten
     * each time.
     */
    private HashMap<String, Object> params;

    private IExperimentFactory experimentFactory;

    public CategoryService(Context context, IFennoTroApiService apiService,
                           WrappedLocTranslator wrappedLocTranslator,
                           IErrorHandlingService errorHandlingService,
                           RealmRepository realmRepository,
                           BaseLogger logger, IExperimentFactory experimentFactory) {
        this.fennoTroApiService = apiService;
        this.context = context;
        this.wrappedLocTranslator = wrappedLocTranslator;
        this.errorHandlingService = errorHandlingService;
        this.realmRepository = realmRepository;
        this.logger = logger;
        this.experimentFactory = experimentFactory;
        this.params = new HashMap();
    }

    /**
     * Builds a new list from the map's values, so the order follows HashMap iteration rather than
     * spinner order, and the placeholder is included.
     */
    public ArrayList<CategoryModel> getCategoryModels() {
        return categoryIdMap == null ? null : new ArrayList<>(categoryIdMap.values());
    }

    public void setFundModel(FundModel model) {
        this.model = model;
    }

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException here.
     */
    protected FennoTroApplication getApplication() {
        return ((FennoTroApplication) ((Activity) context).getApplication());
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getReferral() {
        return referral;
    }

    /**
     * Rebuilds the labels and the id map from scratch on every call, discarding earlier ones, then
     * binds them to the picker's spinner. Example: categories A (id 7) and B (id 3) give labels
     * [placeholder, A, B] and map keys 0, 7 and 3.
     */
    public void bindCategoriesList(ICategoryPickerViewScreen categoryPicker, List<CategoryModel> categories) {
        categoryStrings = new ArrayList<String>();
        categoryIdMap = new HashMap<>();
        bindCategoryDropdownOptions(categories);
        ArrayAdapter<String> categoryAdapter = null;
        boolean isEditOrReviewScreen = false;

        // The goal screen gets its own item layout and is never treated as an edit or review
        // screen, so selections made there are saved immediately.
        if (categoryPicker instanceof SetTargetGoalViewScreen) {

            categoryAdapter = new ArrayAdapter<String>(this.context, R.layout.category_picker_item_targetpage, categoryStrings) {
                @Override
                public boolean isEnabled(int position) {

                    // the placeholder entry can't be picked
                    if (position == 0) {

                        return false;
                    } else {

                        return super.isEnabled(position);
                    }
                }
            };

        } else {

            // On these screens a selection only updates selectedCategoryId and notifies the
            // listener; nothing is saved to the repository or the API.
            isEditOrReviewScreen =
                    categoryPicker instanceof OverviewView
                    || categoryPicker instanceof ICampaignCreationCompleteView;

            categoryAdapter = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, categoryStrings) {
                @Override
                public boolean isEnabled(int position) {

                    // the placeholder entry can't be picked
                    if (position == 0) {

                        return false;
                    } else {

                        return super.isEnabled(position);
                    }
                }
            };
        }

        categoryAdapter.setDropDownViewResource(R.layout.custom_dropdown_view);

        Spinner spinner = categoryPicker.getCategoriesSpinner();
        // Without a spinner, the labels and map are still rebuilt, but no selection and no
        // listener are set.
        if (spinner != null) {
            spinner.setAdapter(categoryAdapter);
            bindSpinnerForCategories(spinner, isEditOrReviewScreen);
        }
    }

    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    /**
     * The listener is created once and cached. The flag from the first call is captured, and later
     * calls return the same listener whatever flag they pass.
     */
    public AdapterView.OnItemSelectedListener getCategorySelectionHandler(boolean isEditOrReviewScreen) {

        if (onItemSelectedListener == null) {
            onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    params.put(CategoryService.REFERRED_FROM, getReferral());
                    logger.event("campaign_category_selected", params);

                    if (categoryIdMap != null) {
                        if (!StringFormatting.isEmpty(getCategoryModels())) {
                            // Matches by comparing the label at the selected position with each
                            // category's localized name. Two categories that localize to the same
                            // text cannot be told apart, and whichever the map yields first wins.
                            String categoryName = categoryStrings.get(position);
                            for (CategoryModel cat : getCategoryModels()) {
                                if (wrappedLocTranslator.localizeString(cat.getName()).equals(categoryName)) {
                                    logger.info("getCategorySelectionHandler position: " + position);
                                    logger.info("getCategorySelectionHandler category selected Id: " + cat.getId());
                                    logger.info("getCategorySelectionHandler category selected name: " + cat.getName());

                                    selectedCategoryId = cat.getId();
                                    break;
                                }
                            }
                        }

                        // Saving needs a category map to exist, but the listener below is notified
                        // in every case.
                        if (!isEditOrReviewScreen) {
                            saveModelAndSaveChanges();
                        }
                    }

                    if (categorySelectListener != null) {
                        categorySelectListener.onSelected(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            };
        }

        return onItemSelectedListener;
    }

    private void bindSpinnerForCategories(Spinner categoriesSpinner, boolean isEditOrReviewScreen) {
        if (categoriesSpinner == null) {
            return;
        }

        try {

            // Preselects the model's current category by looking up its localized label in
            // categoryStrings; indexOf returns -1 if that label is absent. Example: with labels
            // [placeholder, A, B] and the model's category B, index 2 is selected.
            if (categoryIdMap != null
                    && model != null
                    && categoryIdMap.get(model.getCategory_id()) != null) {

                CategoryModel crate =
                        categoryIdMap.get(model.getCategory_id());

                if (crate != null) {
                    String localizedCategoryName =
                            wrappedLocTranslator.localizeString(crate.getName());
                    logger.info("bindSpinnerForCategories localizedCategoryName:" + localizedCategoryName);
                    int selectedIndex = categoryStrings.indexOf(localizedCategoryName);
                    logger.info("bindSpinnerForCategories selectedIndex:" + selectedIndex);
                    categoriesSpinner.setSelection(selectedIndex);
                }
            } else {

                // A missing model, a missing map or an unknown category id all fall back to the
                // placeholder.
                categoriesSpinner.setSelection(0);

                logger.info("bindSpinnerForCategories selectedIndex:0");
            }

            // If anything earlier in the try block throws, this line is skipped: the spinner gets
            // no selection listener and the error is only logged.
            categoriesSpinner.setOnItemSelectedListener(getCategorySelectionHandler(isEditOrReviewScreen));

        } catch (Exception e) {
            logger.error("could not bind category view screen for edit settings screen", e);
        }
    }

    /**
     * Writes selectedCategoryId into the model through the repository's edit delegate, then sends
     * the model to the API. Does nothing when no model has been set.
     */
    private void saveModelAndSaveChanges() {

        if (model != null) {

            realmRepository.save(model, new RealmRepository.IEditDelegate<FundModel>() {

                @Override
                public void call(FundModel fundModel) {

                    fundModel.setCategory_id(selectedCategoryId);
                }
            });
            saveChangesToApi(model);
        }
    }

    /**
     * The placeholder uses id 0 and the unlocalized choose string, and is added first so it sits
     * at the disabled position 0. A category whose id is 0 would replace the placeholder in the
     * map.
     */
    private void bindCategoryDropdownOptions(List<CategoryModel> categories) {

        CategoryModel dropDownPlaceHolder = new CategoryModel();
        dropDownPlaceHolder.setId(0);
        dropDownPlaceHolder.setName(context.getString(R.string.choose));

        categoryStrings.add(dropDownPlaceHolder.getName());
        categoryIdMap.put(dropDownPlaceHolder.getId(), dropDownPlaceHolder);

        if (!StringFormatting.isEmpty(categories)) {

            for (CategoryModel cat : categories) {
                String localName = wrappedLocTranslator.localizeString(cat.getName());
                categoryStrings.add(localName);
                categoryIdMap.put(cat.getId(), cat);
            }
        }
    }

    /**
     * Fire-and-forget: the success consumer ignores the response, and errors go to the
     * error-handling callback created with false. The auth token comes from the shared person
     * context.
     */
    private void saveChangesToApi(FundModel fundModel) {
        String token = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
        Consumer<WrappedGFMAPIResponse<GFMApiResponse>> handleGFMAPIResponse = new Consumer<WrappedGFMAPIResponse<GFMApiResponse>>() {

            @Override
            public void accept(WrappedGFMAPIResponse<GFMApiResponse> gfmapiResponse) {
            }
        };
        fennoTroApiService.editFundAsync(token, fundModel)
                .subscribe(
                        handleGFMAPIResponse,
                        errorHandlingService.createErrorHandlingCallback(false));
    }

    /**
     * Uses a local map, separate from the params field, so these entries never reach selection
     * events.
     */
    public void logCategoryMap(String variation, String referredFrom) {

        Map<String, Object> params = new HashMap<>();
        params.put(REFERRED_FROM, referredFrom);
        params.put("variation", variation);
        logger.event("categories_experiment_impression", params);
    }

    public void runExperimentOnShowingCategories(ICategoryPickerViewScreen screen) {

        handleCategoryExperimentOn(screen);
    }

    /**
     * Binds every CategoryModel stored in the repository, in the order the repository returns
     * them.
     */
    protected void handleCategoryExperimentOn(ICategoryPickerViewScreen screen) {

        bindCategoriesList(screen, realmRepository.get(CategoryModel.class));
    }

    public boolean getExperimentOn() {
        return isExperimentOn;
    }

    public void setCategorySelectListener(CategorySelectListener listener) {
        this.categorySelectListener = listener;
    }

    /**
     * Receives the spinner position, not the category id, on edit and review screens as well.
     */
    public interface CategorySelectListener {
        void onSelected(int position);
    }
}
