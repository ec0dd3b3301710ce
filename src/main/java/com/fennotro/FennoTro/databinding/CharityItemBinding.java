/*
 * Binds the charity_item layout, a LinearLayout row showing a charity's name, address and EIN text
 * plus a separator view, to typed fields. inflate inflates the row and passes it to bind. bind
 * looks up the four children in order and throws with the resource name of the first one it cannot
 * find.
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
 * Class representing UI elements associated with {@link R.layout#charity_item}
 */
public final class CharityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView charityAddress;

    @NonNull
    public final MaterialTextView charityEin;

    @NonNull
    public final MaterialTextView charityName;

    /**
     * Typed as a plain View because the code only needs the view itself, not any subclass
     * behavior.
     */
    @NonNull
    public final View separator;

    private CharityItemBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView charityAddress, @NonNull MaterialTextView charityEin,
            @NonNull MaterialTextView charityName, @NonNull View separator) {
        this.rootView = rootView;
        this.charityAddress = charityAddress;
        this.charityEin = charityEin;
        this.charityName = charityName;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachManagerToParent is true, parent must be non-null, because addView is called on it
     * after inflating.
     */
    @NonNull
    public static CharityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachManagerToParent) {
        View root = inflater.inflate(R.layout.charity_item, parent, false);
        if (attachManagerToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks address, EIN, name and separator in that order, and casts the root to LinearLayout
     * only after all four are found.
     */
    @NonNull
    public static CharityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.charity_address;
            MaterialTextView charityAddress = ViewBindings.findChildViewById(rootView, id);
            if (charityAddress == null) {
                break missingId;
            }

            id = R.id.charity_ein;
            MaterialTextView charityEin = ViewBindings.findChildViewById(rootView, id);
            if (charityEin == null) {
                break missingId;
            }

            id = R.id.charity_name;
            MaterialTextView charityName = ViewBindings.findChildViewById(rootView, id);
            if (charityName == null) {
                break missingId;
            }

            // The separator is required like the text views: if it is absent, binding fails
            // instead of leaving the field null.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, only after all
            // four children were found.
            return new CharityItemBinding((LinearLayout) rootView, charityAddress, charityEin,
                    charityName, separator);
        }
        // id is the ID of the failed lookup. For example, if charity_ein is missing, the exception
        // message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
