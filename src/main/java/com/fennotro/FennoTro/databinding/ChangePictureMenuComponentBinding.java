/*
 * Binds the change_picture_menu_component layout, a LinearLayout root holding five
 * MaterialTextView menu items (choose from phone, remove, take, view photo and a YouTube video
 * item), to typed fields. inflate inflates the layout and passes its root to bind. bind treats the
 * root itself as dialogLayout and looks up the five items in order, throwing with the first
 * missing item's resource name.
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

/**
 * Class representing UI elements associated with {@link R.layout#change_picture_menu_component}
 */
public final class ChangePictureMenuComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; bind casts the root instead of searching for it, because the child
     * search does not check the root itself.
     */
    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final MaterialTextView itemChooseFromPhone;

    @NonNull
    public final MaterialTextView itemRemovePhoto;

    @NonNull
    public final MaterialTextView itemTakePhoto;

    @NonNull
    public final MaterialTextView itemViewPhoto;

    @NonNull
    public final MaterialTextView itemYoutubeVideo;

    private ChangePictureMenuComponentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogLayout, @NonNull MaterialTextView itemChooseFromPhone,
            @NonNull MaterialTextView itemRemovePhoto, @NonNull MaterialTextView itemTakePhoto,
            @NonNull MaterialTextView itemViewPhoto, @NonNull MaterialTextView itemYoutubeVideo) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.itemChooseFromPhone = itemChooseFromPhone;
        this.itemRemovePhoto = itemRemovePhoto;
        this.itemTakePhoto = itemTakePhoto;
        this.itemViewPhoto = itemViewPhoto;
        this.itemYoutubeVideo = itemYoutubeVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePictureMenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePictureMenuComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        View root = inflater.inflate(R.layout.change_picture_menu_component, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all five menu items; returns the binding only after every lookup has succeeded.
     */
    @NonNull
    public static ChangePictureMenuComponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any item is checked.
            LinearLayout dialogLayout = (LinearLayout) rootView;

            // Items are checked in this order: choose from phone, remove, take, view and YouTube
            // video. The first null result decides which ID is reported.
            id = R.id.item_choose_from_phone;
            MaterialTextView itemChooseFromPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseFromPhone == null) {
                break missingId;
            }

            id = R.id.item_remove_photo;
            MaterialTextView itemRemovePhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemRemovePhoto == null) {
                break missingId;
            }

            id = R.id.item_take_photo;
            MaterialTextView itemTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemTakePhoto == null) {
                break missingId;
            }

            id = R.id.item_view_photo;
            MaterialTextView itemViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemViewPhoto == null) {
                break missingId;
            }

            id = R.id.item_youtube_video;
            MaterialTextView itemYoutubeVideo = ViewBindings.findChildViewById(rootView, id);
            if (itemYoutubeVideo == null) {
                break missingId;
            }

            // The root is cast again for the private field, so dialogLayout and getRoot refer to
            // the same view.
            return new ChangePictureMenuComponentBinding((LinearLayout) rootView, dialogLayout,
                    itemChooseFromPhone, itemRemovePhoto, itemTakePhoto, itemViewPhoto,
                    itemYoutubeVideo);
        }
        // id holds the last ID tried. For example, if item_take_photo is missing, the search broke
        // after setting id to R.id.item_take_photo, so that name is in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
