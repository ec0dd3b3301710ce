/*
 * Wraps a layout_bottom_sheet_photo layout: a LinearLayout root holding two required text views,
 * tvChoosePhoto and tvTakePhoto. inflate builds the tree and calls bind. bind finds
 * tv_choose_photo and then tv_take_photo, returning a holder with both or throwing a
 * NullPointerException that names the first missing id.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBottomSheetPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvChoosePhoto;

    @NonNull
    public final MaterialTextView tvTakePhoto;

    private LayoutBottomSheetPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView tvChoosePhoto, @NonNull MaterialTextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvChoosePhoto = tvChoosePhoto;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout attributes on the root that need a parent's LayoutParams
        // are dropped; the three-argument form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bottom_sheet_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetPhotoBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view is missing.
        int id;
        // If tv_choose_photo is missing, id still holds its value at the break and tv_take_photo
        // is never searched; if only tv_take_photo is missing, id holds that one.
        missingId: {
            id = R.id.tv_choose_photo;
            MaterialTextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvChoosePhoto == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            MaterialTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout; both
            // lookups have already passed at this point.
            return new LayoutBottomSheetPhotoBinding((LinearLayout) rootView, tvChoosePhoto,
                    tvTakePhoto);
        }
        // Reached only through a break, with id naming the first required view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
