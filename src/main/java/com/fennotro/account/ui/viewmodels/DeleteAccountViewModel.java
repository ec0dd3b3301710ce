/*
 * Sets up the view model for the delete-account screen: it stores the three injected collaborators
 * and creates its observable state when it is constructed. One state flow starts from the idle
 * singleton and the other from the failed singleton, and a Boolean holder starts false. Each of
 * the three is also published under a second field that points at the same object, so a write
 * through either name is seen through both.
 */
package com.fennotro.account.ui.viewmodels;

import app.compose.support.ComposeHelpers;
import app.data.FundraiserRepository;
import app.emailflow.PersonFlowFactory;
import app.ui.components.DeleteFailedState;
import app.ui.components.DeleteIdleState;
import app.util2.TaggedHolder;

import composestate.BoolState;
import composestate.NeverEqualPolicy;

import androidx.lifecycle.ViewModel;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class DeleteAccountViewModel extends ViewModel {
    public final FundraiserRepository accountApi;
    public final PersonFlowFactory accountRepository;
    public final TaggedHolder deleteUseCase;
    public final MutableStateFlow stateSource;
    public final MutableStateFlow state;
    public final MutableStateFlow errorSource;
    public final MutableStateFlow error;
    public final BoolState isDeletingState;
    public final BoolState isDeleting;

    public DeleteAccountViewModel(FundraiserRepository accountApi , PersonFlowFactory accountRepository , TaggedHolder deleteUseCase) {
        this.accountApi = accountApi;
        this.accountRepository = accountRepository;
        this.deleteUseCase = deleteUseCase;
        this.stateSource = StateFlowFactory.create(DeleteIdleState.instance);
        // Same instance as stateSource, not a wrapper, so whoever holds state gets a
        // MutableStateFlow and can write to it too.
        this.state = this.stateSource;
        this.errorSource = StateFlowFactory.create(DeleteFailedState.instance);
        this.error = this.errorSource;
        // Starts false, with NeverEqualPolicy.instance passed as the holder's equality policy.
        this.isDeletingState = ComposeHelpers.createMutableState(Boolean.FALSE, NeverEqualPolicy.instance);
        this.isDeleting = this.isDeletingState;
    }
}
