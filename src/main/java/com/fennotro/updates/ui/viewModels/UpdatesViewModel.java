/*
 * Backs an updates screen. A MutableStateFlow starts at ClearFormEvent.INSTANCE and is exposed
 * unchanged as state, and ten mutable-state holders cover the query, filter, loading, page,
 * refresh, selection, dialog, deletion, more-pages flag and search text. searchUpdates starts a
 * SearchUpdatesAction that carries this model and the query.
 */
package com.fennotro.updates.ui.viewModels;

import app.account.password.PersonDataSource;

import app.thanks.ThankYouSource;

import collections.EmptyListValue;

import profilephoto.ProfilePhotoFlowSource;

import runtime.BoolState;
import runtime.NeverEqualPolicy;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import snapshots.StoryItems;

import post.edit.ClearFormEvent;

import app.updates2.UpdatesParams;
import app.updates2.UpdatesScreenData;
import app.updates2.SearchUpdatesAction;

import app.compose.support.ComposeHelpers;

import app.countrycode.ui.CoroutineLauncher;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class UpdatesViewModel extends ViewModel {
    public final ThankYouSource repository;
    public final PersonDataSource analytics;
    public final ProfilePhotoFlowSource userSession;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    /**
     * updatesCache is the only non-final field, so it starts as a new StoryItems and may be
     * replaced after construction.
     */
    public StoryItems updatesCache;
    public final BoolState query$delegate;
    public final BoolState filterState$delegate;
    public final BoolState isLoading$delegate;
    public final BoolState pageIndex$delegate;
    public final BoolState isRefreshing$delegate;
    public final BoolState selectedUpdate$delegate;
    public final BoolState showDialog$delegate;
    public final BoolState isDeleting$delegate;
    public final BoolState hasMore$delegate;
    public final BoolState searchText$delegate;

    public UpdatesViewModel(final ThankYouSource repository, final PersonDataSource analytics, final ProfilePhotoFlowSource userSession) {
        super();
        this.repository = repository;
        this.analytics = analytics;
        this.userSession = userSession;
        final MutableStateFlow mutableStateFlowof = StateFlowFactory.create(ClearFormEvent.INSTANCE);
        this.mutableState = mutableStateFlowof;
        this.state = mutableStateFlowof;
        this.updatesCache = new StoryItems();
        // All ten holders below share this one NeverEqualPolicy instance, each paired with its own
        // starting value.
        final NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
        this.query$delegate = ComposeHelpers.createMutableState("", policy);
        // filterState starts with all four UpdatesParams arguments null.
        this.filterState$delegate = ComposeHelpers.createMutableState(new UpdatesParams(null, null, null, null), policy);
        this.isLoading$delegate = ComposeHelpers.createMutableState(false, policy);
        this.pageIndex$delegate = ComposeHelpers.createMutableState(0, policy);
        this.isRefreshing$delegate = ComposeHelpers.createMutableState(false, policy);
        // selectedUpdate starts as an UpdatesScreenData built from zeros, empty strings and
        // EmptyListValue.INSTANCE, so it is non-null before any selection is made.
        this.selectedUpdate$delegate = ComposeHelpers.createMutableState(new UpdatesScreenData(0L, "", "", "", "", EmptyListValue.INSTANCE, 0, 0, ""), policy);
        this.showDialog$delegate = ComposeHelpers.createMutableState(false, policy);
        this.isDeleting$delegate = ComposeHelpers.createMutableState(false, policy);
        this.hasMore$delegate = ComposeHelpers.createMutableState(false, policy);
        this.searchText$delegate = ComposeHelpers.createMutableState("", policy);
    }

    public final void searchUpdates(String query) {
        // No guard precedes the launch, so each call starts a new SearchUpdatesAction with the
        // given query.
        CoroutineLauncher.launch(V_2.f(this), null, null, new SearchUpdatesAction(this, query, null), 3);
    }
}
