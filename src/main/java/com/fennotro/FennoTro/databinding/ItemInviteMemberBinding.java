/*
 * Holds typed references to the name text view and the remove image inside an item_invite_member
 * row whose root is a ConstraintLayout. inflate builds the row from its layout and passes it to
 * bind. bind finds the two children by id and fails with an exception naming the first absent one.
 * Otherwise it returns a holder whose fields stay fixed for its life.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInviteMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView itemInviteName;

    @NonNull
    public final ImageView itemInviteRemove;

    private ItemInviteMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView itemInviteName, @NonNull ImageView itemInviteRemove) {
        this.rootView = rootView;
        this.itemInviteName = itemInviteName;
        this.itemInviteRemove = itemInviteRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the inflated root is returned rather than parent; any attaching
        // is done by the addView below, so bind always receives the row itself.
        View root = inflater.inflate(R.layout.item_invite_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteMemberBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view is missing.
        int id;
        // Lookups run name first, then remove; if both are absent, only the name id appears in the
        // message, because the first break skips the rest.
        missingId: {
            id = R.id.item_invite_name;
            MaterialTextView itemInviteName = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteName == null) {
                break missingId;
            }

            id = R.id.item_invite_remove;
            ImageView itemInviteRemove = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteRemove == null) {
                break missingId;
            }

            // Casting throws ClassCastException when bind is handed a view whose root is not a
            // ConstraintLayout.
            return new ItemInviteMemberBinding((ConstraintLayout) rootView, itemInviteName,
                    itemInviteRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
