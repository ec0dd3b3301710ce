/*
 * Wraps an item_team_raised_byline layout whose LinearLayout root also serves as bylineComponent
 * and holds one required text view, raisedAmount. inflate creates the tree and passes it to bind.
 * bind casts the root and looks up raised_amount, then either builds the holder or throws naming
 * the missing id.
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

public final class ItemTeamRaisedBylineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bylineComponent;

    @NonNull
    public final MaterialTextView raisedAmount;

    private ItemTeamRaisedBylineBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bylineComponent, @NonNull MaterialTextView raisedAmount) {
        this.rootView = rootView;
        this.bylineComponent = bylineComponent;
        this.raisedAmount = raisedAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamRaisedBylineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamRaisedBylineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only the LayoutParams here; attaching is deferred to the next step, so
        // inflate yields the row root.
        View root = inflater.inflate(R.layout.item_team_raised_byline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamRaisedBylineBinding bind(@NonNull View rootView) {
        // Casting first means a root of the wrong type fails with ClassCastException before the
        // child lookup; the cast result is the same object later stored as rootView.
        LinearLayout bylineComponent = (LinearLayout) rootView;

        int id = R.id.raised_amount;
        // findChildViewById returns null when no view under the root carries this id, and the
        // check below turns that into an exception.
        MaterialTextView raisedAmount = ViewBindings.findChildViewById(rootView, id);
        if (raisedAmount == null) {
            // With a single required child, a plain if does the job of the labeled block; the
            // message carries the id's resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemTeamRaisedBylineBinding((LinearLayout) rootView, bylineComponent,
                raisedAmount);
    }
}
