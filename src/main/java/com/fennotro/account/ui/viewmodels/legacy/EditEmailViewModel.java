/*
 * Sets up the edit-email view model with two injected repositories and two state flows. Both the
 * idle flow and the loading flow start from the same EmailIdleState singleton. Each public name,
 * idleState and loadingState, refers to the same flow stored in its source field.
 */
package com.fennotro.account.ui.viewmodels.legacy;

import app.emailflow.DraftCampaignLoader;
import app.emailflow.PersonFlowFactory;

import androidx.lifecycle.ViewModel;

import editemail.EmailIdleState;
import editemail.EmailErrorState;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class EditEmailViewModel extends ViewModel {
    public final DraftCampaignLoader profileRepository;
    public final PersonFlowFactory emailRepository;
    public final MutableStateFlow idleSource;
    public final MutableStateFlow idleState;
    public final MutableStateFlow loadingSource;
    public final MutableStateFlow loadingState;

    public EditEmailViewModel(DraftCampaignLoader profileRepository , PersonFlowFactory emailRepository) {
        this.profileRepository = profileRepository;
        this.emailRepository = emailRepository;
        this.idleSource = StateFlowFactory.create(EmailIdleState.instance);
        this.idleState = this.idleSource;
        // Also seeded with the idle state, so loadingState reads as idle until something writes to
        // it.
        this.loadingSource = StateFlowFactory.create(EmailIdleState.instance);
        this.loadingState = this.loadingSource;
    }
}
