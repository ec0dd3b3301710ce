/*
 * Constructs the view model for editing the profile image, calling StateFlowFactory.create twice:
 * first with the upload state singleton, then with the crop state singleton.
 */
package com.fennotro.account.ui.viewmodels;

import app.fetch.DataFlowProvider;

import profile.photo.ProfilePhotoRepositories;

import androidx.lifecycle.ViewModel;

import profileimage.ImageCropState;
import profileimage.ImageUploadState;

import flow.StateFlowFactory;

public final class EditAccountProfileImageViewModel extends ViewModel {
    public EditAccountProfileImageViewModel(ProfilePhotoRepositories profilePhotoRepositories , DataFlowProvider dataFlowProvider) {
        // The created flows are not kept
        StateFlowFactory.create(ImageUploadState.instance);
        StateFlowFactory.create(ImageCropState.instance);
    }
}
