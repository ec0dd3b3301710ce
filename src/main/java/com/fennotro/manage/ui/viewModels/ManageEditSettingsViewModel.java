/*
 * Holds the state for editing a fund's settings: a settings object, a saving flag, an item list,
 * and two flows seeded with EditUiState and EditMessage, each exposed under two field names.
 * saveFund starts a SaveEditFundTask and passes it this view model and the model to save, so the
 * task works on this view model's state.
 */
package com.fennotro.manage.ui.viewModels;

import profilephoto.ProfilePhotoFlowSource;

import editstate.EditMessage;
import app.edit.state.EditSettingsData;
import editstate.EditUiState;

import app.manage.SaveEditFundTask;

import app.campaign.flows.ActiveFundRefresher;

import state.BoolState;
import state.NeverEqualPolicy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.fennotro.network.model.EditFundModel;

import java.util.ArrayList;

import app.compose.support.ComposeHelpers;

import app.countrycode.ui.CoroutineLauncher;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class ManageEditSettingsViewModel extends ViewModel {
    public final ArrayList items;
    public final ProfilePhotoFlowSource repository;
    public final ActiveFundRefresher fundRepository;
    public final BoolState settingsState;
    public final MutableStateFlow messageFlow;
    public final MutableStateFlow messageState;
    public final BoolState isSaving;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;

    public ManageEditSettingsViewModel(ProfilePhotoFlowSource repository, ActiveFundRefresher fundRepository) {
        this.repository = repository;
        this.fundRepository = fundRepository;
        // EditSettingsData receives three mutable states that all start true, each followed by a
        // plain true flag, then an empty string; the whole object is wrapped in a further state.
        this.settingsState = ComposeHelpers.createMutableState(new EditSettingsData(ComposeHelpers.createMutableState(Boolean.TRUE, NeverEqualPolicy.INSTANCE), true, ComposeHelpers.createMutableState(Boolean.TRUE, NeverEqualPolicy.INSTANCE), true, ComposeHelpers.createMutableState(Boolean.TRUE, NeverEqualPolicy.INSTANCE), true, ""), NeverEqualPolicy.INSTANCE);
        this.items = new ArrayList();
        this.isSaving = ComposeHelpers.createMutableState(Boolean.FALSE, NeverEqualPolicy.INSTANCE);
        MutableStateFlow findBehavior = StateFlowFactory.create(EditUiState.INSTANCE);
        // uiState and uiStateFlow share one flow, as do messageState and messageFlow, so updates
        // through either name are seen through both.
        this.uiState = findBehavior;
        this.uiStateFlow = findBehavior;
        MutableStateFlow findBehavior2 = StateFlowFactory.create(EditMessage.INSTANCE);
        this.messageState = findBehavior2;
        this.messageFlow = findBehavior2;
    }

    public final void saveFund(EditFundModel editFundModel) {
        // The task runs in viewModelScope, which androidx cancels when the view model is cleared,
        // so a save still running at that point is cancelled too.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveEditFundTask(this, editFundModel, null), 3);
    }
}
