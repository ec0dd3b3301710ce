/*
 * Holds notification UI state in a MutableStateFlow seeded with NotificationsUiState(null).
 * dispatchAction runs a LoadCardTargetCoroutine for an action through CoroutineLauncher.launch,
 * and clearState puts the flow back to its starting value.
 */
package com.fennotro.sharedfeature.ui.notifications;

import notifications.ActionModel;
import notifications.NotificationRouter;

import notifications2.LoadCardTargetCoroutine;
import notifications2.NotificationsUiState;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import app.countrycode.ui.CoroutineLauncher;

import core.AccountApi;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class NotificationsViewModel extends ViewModel {
    public final NotificationRouter repository;
    public final AccountApi analytics;
    public final MutableStateFlow mutableState;
    /**
     * state and mutableState refer to the same flow, so readers of state see every write made
     * through mutableState.
     */
    public final MutableStateFlow state;

    public NotificationsViewModel(NotificationRouter notificationRouter, AccountApi accountAppService) {
        this.repository = notificationRouter;
        this.analytics = accountAppService;
        MutableStateFlow mutableStateFlowof = StateFlowFactory.create(new NotificationsUiState(null));
        this.mutableState = mutableStateFlowof;
        this.state = mutableStateFlowof;
    }

    public static void dispatchAction(NotificationsViewModel model, ActionModel actionModel) {
        CoroutineLauncher.launch(V_2.f(model), null, null, new LoadCardTargetCoroutine(model, actionModel, null, null), 3);
    }

    public final void clearState() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        // The loop retries compareAndSet with a fresh NotificationsUiState(null), rereading the
        // value whenever another writer changed it between the read and the swap.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new NotificationsUiState(null)));
    }
}
