package com.fennotro.sharedfeature.viewModel;

import app.emailflow.PersonFlowFactory;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import app.fundraiser4.LoadCategoriesCoroutine;

import com.fennotro.common.util.categorySelector.CategoryData;
import com.fennotro.common.util.categorySelector.CategorySelectorUiState;

import app.countrycode.ui.CoroutineLauncher;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.fetch.DataFlowProvider;

public final class CategorySelectorViewModel extends ViewModel {
    public final DataFlowProvider repository;
    public final PersonFlowFactory analytics;
    public CategoryData selectedCategory;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public CategorySelectorViewModel(DataFlowProvider categoryRepository, PersonFlowFactory analytics) {
        this.repository = categoryRepository;
        this.analytics = analytics;
        // mutableState and state share this one flow instance. selectedCategory starts null and is
        // not set anywhere in this class.
        MutableStateFlow mutableStateFlowof = StateFlowFactory.create(new CategorySelectorUiState(false, false, null, 7, null));
        this.mutableState = mutableStateFlowof;
        this.state = mutableStateFlowof;
        // Loading starts in the constructor, so every new instance begins its own category fetch
        // before any caller can act.
        CoroutineLauncher.launch(V_2.f(this), null, null, new LoadCategoriesCoroutine(this, null), 3);
    }
}
