/*
 * Declares a category service that binds a category list into a picker screen, reports selection
 * through a listener and exposes the chosen category id and models. It also carries a fund model,
 * a referral and an experiment flag used for logging. The listener type is nested in
 * CategoryService, so this contract depends on that class.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.FennoTro.ia_ui.view_facades.ICategoryPickerViewScreen;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.FundModel;

import java.util.ArrayList;
import java.util.List;

public interface ICategoryService {
  void bindCategoriesList(ICategoryPickerViewScreen categoryPickerScreen, List<CategoryModel> addedCategories);

  void setCategorySelectListener(CategoryService.CategorySelectListener categorySelectListener);

  boolean getExperimentOn();

  void runExperimentOnShowingCategories(ICategoryPickerViewScreen categoryPickerScreen);

  ArrayList<CategoryModel> getCategoryModels();

  int getSelectedCategoryId();

  void setFundModel(FundModel fundModel);

  void setReferral(String referral);

  void logCategoryMap(String description, String referral);
}
