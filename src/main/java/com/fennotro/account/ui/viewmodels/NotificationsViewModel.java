/*
 * Holds the notifications screen state and reloads it when asked. The constructor keeps four
 * injected collaborators, creates loading and empty state flows, and sets up mutable state holders
 * for the title, CTA action, pending CTA, selected id and refresh flag, plus two plain lists.
 * refresh() clears the selection and the pending items, then launches three tasks in the view
 * model scope: a page loader, a status collector and a settings collector. Each task receives this
 * view model so it can write back into these fields.
 */
package com.fennotro.account.ui.viewmodels;

import uistate.MutableUiStateHolder;

import account.GatewayRepositoryHolder;

import composestate.BoolState;
import composestate.NeverEqualPolicy;

import account.ui.NotificationsEmptyState;
import account.ui.NotificationsLoadingState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compose.support.ComposeHelpers;
import app.countrycode.ui.CoroutineLauncher;
import session.NotificationsApi;

import com.fennotro.data.model.NotificationCTAAction;

import java.util.ArrayList;

import tasks.NotificationSettingsCollector;
import tasks.NotificationsPageLoader;
import tasks.NotificationsStatusCollector;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import usecase.NotificationsUseCase;

public final class NotificationsViewModel extends ViewModel {
    public final NotificationsUseCase notificationsUseCase;
    public final MutableUiStateHolder notificationsRepository;
    public final NotificationsApi notificationsApi;
    public final GatewayRepositoryHolder notificationPreferences;
    public final MutableStateFlow loadingSource;
    public final MutableStateFlow loading;
    public final MutableStateFlow emptySource;
    public final MutableStateFlow empty;
    public final BoolState title;
    public final BoolState ctaAction;
    public final BoolState pendingCta;
    public final ArrayList notifications;
    public final BoolState selectedId;
    public final BoolState isRefreshing;
    public final ArrayList pendingItems;

    public NotificationsViewModel(NotificationsUseCase notificationsUseCase , MutableUiStateHolder notificationsRepository , NotificationsApi notificationsApi , GatewayRepositoryHolder notificationPreferences) {
        this.notificationsUseCase = notificationsUseCase;
        this.notificationsRepository = notificationsRepository;
        this.notificationsApi = notificationsApi;
        this.notificationPreferences = notificationPreferences;
        this.loadingSource = StateFlowFactory.create(NotificationsLoadingState.instance);
        // loading is the same object as loadingSource, so publishing it also hands callers a
        // writable flow.
        this.loading = this.loadingSource;
        this.emptySource = StateFlowFactory.create(NotificationsEmptyState.instance);
        this.empty = this.emptySource;
        // Initial values: the empty string for title, NO_SCREEN_AVAILABLE for ctaAction, null for
        // pendingCta and selectedId, and false for isRefreshing.
        this.title = ComposeHelpers.createMutableState("", NeverEqualPolicy.instance);
        this.ctaAction = ComposeHelpers.createMutableState(NotificationCTAAction.NO_SCREEN_AVAILABLE, NeverEqualPolicy.instance);
        this.pendingCta = ComposeHelpers.createMutableState(null, NeverEqualPolicy.instance);
        // refresh() does not clear this list, unlike pendingItems.
        this.notifications = new ArrayList<>();
        this.selectedId = ComposeHelpers.createMutableState(null, NeverEqualPolicy.instance);
        this.isRefreshing = ComposeHelpers.createMutableState(Boolean.FALSE, NeverEqualPolicy.instance);
        this.pendingItems = new ArrayList<>();
    }

    public final void refresh() {
        // The reset happens before any launch, so each new task starts with no selection and an
        // empty pending list.
        this.selectedId.setValue(null);
        this.pendingItems.clear();
        // Mask 3: default context and start
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NotificationsPageLoader(this, null), 3);
        // All three tasks run in viewModelScope, which androidx cancels when the view model is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NotificationsStatusCollector(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NotificationSettingsCollector(this, null), 3);
    }
}
