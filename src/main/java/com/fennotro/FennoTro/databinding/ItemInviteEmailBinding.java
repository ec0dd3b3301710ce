/*
 * Wraps one item_invite_email view tree and exposes its four named children, plus its
 * ConstraintLayout root, as typed final fields, so callers avoid repeated id lookups. The inflate
 * overloads build the tree from the layout resource and hand it to bind. bind looks up each child
 * by id and constructs the holder, and it can also wrap a tree inflated elsewhere. Once built, a
 * binding does not change: every field is final, all point into the same tree, and no view is
 * looked up again later.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInviteEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView itemInviteEmailInit;

    @NonNull
    public final LinearLayout itemInviteEmailSelectable;

    @NonNull
    public final MaterialTextView itemInviteEmailText;

    @NonNull
    public final ImageView itemInviteImageChecked;

    /**
     * Refers to the same ConstraintLayout object as rootView, because bind fills it by casting the
     * root itself rather than by finding a child.
     */
    @NonNull
    public final ConstraintLayout layoutItemInviteEmail;

    private ItemInviteEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView itemInviteEmailInit,
            @NonNull LinearLayout itemInviteEmailSelectable,
            @NonNull MaterialTextView itemInviteEmailText,
            @NonNull ImageView itemInviteImageChecked,
            @NonNull ConstraintLayout layoutItemInviteEmail) {
        this.rootView = rootView;
        this.itemInviteEmailInit = itemInviteEmailInit;
        this.itemInviteEmailSelectable = itemInviteEmailSelectable;
        this.itemInviteEmailText = itemInviteEmailText;
        this.itemInviteImageChecked = itemInviteImageChecked;
        this.layoutItemInviteEmail = layoutItemInviteEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout attributes that need a container's LayoutParams are dropped;
        // use the three-argument form when the row goes into a list or layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take LayoutParams from parent, while
        // inflate still returns the inflated root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_invite_email, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteEmailBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view is missing.
        int id;
        // Each lookup sets id before searching, so at a break id still holds the one that failed.
        // If init and selectable are found but item_invite_email_text is not, the message names
        // item_invite_email_text and the image lookup never runs.
        missingId: {
            id = R.id.item_invite_email_init;
            MaterialTextView itemInviteEmailInit = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteEmailInit == null) {
                break missingId;
            }

            id = R.id.item_invite_email_selectable;
            LinearLayout itemInviteEmailSelectable = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteEmailSelectable == null) {
                break missingId;
            }

            id = R.id.item_invite_email_text;
            MaterialTextView itemInviteEmailText = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteEmailText == null) {
                break missingId;
            }

            id = R.id.item_invite_image_checked;
            ImageView itemInviteImageChecked = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteImageChecked == null) {
                break missingId;
            }

            ConstraintLayout layoutItemInviteEmail = (ConstraintLayout) rootView;

            // Throws ClassCastException if the root of the view passed in is not a
            // ConstraintLayout; the lookups have already passed by this point.
            return new ItemInviteEmailBinding((ConstraintLayout) rootView, itemInviteEmailInit,
                    itemInviteEmailSelectable, itemInviteEmailText, itemInviteImageChecked,
                    layoutItemInviteEmail);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
