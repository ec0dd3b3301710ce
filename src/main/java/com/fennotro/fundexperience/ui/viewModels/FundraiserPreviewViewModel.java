package com.fennotro.fundexperience.ui.viewModels;

import app.emailflow.PersonFlowFactory;

import preview.PreviewInitialState;

import app.fundraiser2.PreviewScreenStarter;

import state.BoolState;
import state.NeverEqualPolicy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.fennotro.common.util.stringutil.RichTextUtil;

import app.compose.support.ComposeHelpers;

import app.countrycode.ui.CoroutineLauncher;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import profilephoto.ProfilePhotoFlowSource;

import app.account.password.PersonDataSource;

public final class FundraiserPreviewViewModel extends ViewModel {
    public final BoolState bodyState;
    public final RichTextUtil richText;
    public final BoolState titleState;
    public final BoolState imageState;
    public final ProfilePhotoFlowSource fundraiserRepository;
    public final PersonFlowFactory repository;
    public final MutableStateFlow previewState;
    public final PersonDataSource settingsRepository;

    public FundraiserPreviewViewModel(PersonFlowFactory repository, ProfilePhotoFlowSource fundraiserRepository, PersonDataSource settingsRepository, RichTextUtil richText) {
        this.repository = repository;
        this.fundraiserRepository = fundraiserRepository;
        this.settingsRepository = settingsRepository;
        this.richText = richText;
        NeverEqualPolicy neverEqualPolicy = NeverEqualPolicy.INSTANCE;
        this.titleState = ComposeHelpers.createMutableState("", neverEqualPolicy);
        this.bodyState = ComposeHelpers.createMutableState("", neverEqualPolicy);
        // No image until one is set; readers of imageState must handle null.
        this.imageState = ComposeHelpers.createMutableState(null, neverEqualPolicy);
        this.previewState = StateFlowFactory.create(PreviewInitialState.INSTANCE);
        // Launched last so the starter sees every state field already assigned. It runs once per
        // ViewModel in viewModelScope and is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PreviewScreenStarter(this, null), 3);
    }
}
