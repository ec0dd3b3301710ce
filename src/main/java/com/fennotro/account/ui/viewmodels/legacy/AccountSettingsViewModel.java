/*
 * Builds the account settings view model. It stores the three injected sources, seeds a mutable
 * state flow with a fixed starting AccountSettingsState, and wraps that flow in a
 * ReadOnlyStateFlow published as uiState.
 */
package com.fennotro.account.ui.viewmodels.legacy;

import profile.photo.ProfilePhotoRepositories;

import androidx.lifecycle.ViewModel;

import account2.AccountSettingsState;

import app.fetch.DataFlowProvider;
import session.NotificationsApi;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

public final class AccountSettingsViewModel extends ViewModel {
    public final NotificationsApi settingsApi;
    public final ProfilePhotoRepositories preferences;
    public final DataFlowProvider settingsSource;
    public final MutableStateFlow uiStateSource;
    public final ReadOnlyStateFlow uiState;

    public AccountSettingsViewModel(NotificationsApi settingsApi , ProfilePhotoRepositories preferences , DataFlowProvider settingsSource) {
        this.settingsApi = settingsApi;
        this.preferences = preferences;
        this.settingsSource = settingsSource;
        // The arguments are positional, so reordering them changes which AccountSettingsState
        // field receives each value in the first state observers see.
        AccountSettingsState initialState = new AccountSettingsState(true , false , null , null , false);
        this.uiStateSource = StateFlowFactory.create(initialState);
        this.uiState = new ReadOnlyStateFlow(this.uiStateSource);
    }
}
