/*
 * Binds the ia_activity_contact_picker layout: a CoordinatorLayout root with one required
 * RecyclerView, contacts_recycler_view. Either inflate overload creates the views and delegates to
 * bind, which can also wrap a view inflated elsewhere. bind throws instead of returning a binding
 * when the list is absent.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class IaActivityContactPickerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView contactsRecyclerView;

    private IaActivityContactPickerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView contactsRecyclerView) {
        this.rootView = rootView;
        this.contactsRecyclerView = contactsRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the view gets the parent's layout params
        // without being added. addView below does the attaching and fails if parent is null.
        View root = inflater.inflate(R.layout.ia_activity_contact_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityContactPickerBinding bind(@NonNull View rootView) {

        // A missing contacts_recycler_view leads to an NPE whose message names the ID in
        // package:type/entry form.
        RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.contacts_recycler_view);
        if (contactsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.contacts_recycler_view)));
        }

        // The root's type is checked only here, by the cast, which throws ClassCastException for a
        // root that is not a CoordinatorLayout.
        return new IaActivityContactPickerBinding((CoordinatorLayout) rootView, contactsRecyclerView);
    }
}
