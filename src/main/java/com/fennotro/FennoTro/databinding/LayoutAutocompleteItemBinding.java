/*
 * Wraps a layout_autocomplete_item row: a ConstraintLayout root holding one required header text
 * view. inflate builds the row and calls bind. bind finds header_text and throws with that id's
 * resource name if it is absent; otherwise it returns the holder.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAutocompleteItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView headerText;

    private LayoutAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so inflate returns the row root; parent only supplies LayoutParams,
        // and attaching, when asked, happens on the next lines.
        View root = inflater.inflate(R.layout.layout_autocomplete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAutocompleteItemBinding bind(@NonNull View rootView) {
        // A single required child needs no labeled block; the id is checked directly.
        int id = R.id.header_text;
        MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens only after the lookup succeeds, so a missing header is reported
        // before a wrong root type would be.
        return new LayoutAutocompleteItemBinding((ConstraintLayout) rootView, headerText);
    }
}
