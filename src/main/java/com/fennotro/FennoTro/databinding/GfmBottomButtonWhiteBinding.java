/*
 * Binds the gfm_bottom_button_white layout, exposing its ConstraintLayout root under a second name
 * along with a text view and a separator line. The inflate overloads create the view and hand it
 * to bind. bind checks the two required children in turn and either builds the binding or throws,
 * naming the first ID it could not find.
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

public final class GfmBottomButtonWhiteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView buttonText;

    @NonNull
    public final ConstraintLayout gfmBottomButtonWhite;

    @NonNull
    public final View lineSeparatorInviteTeamMember;

    private GfmBottomButtonWhiteBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView buttonText, @NonNull ConstraintLayout gfmBottomButtonWhite,
            @NonNull View lineSeparatorInviteTeamMember) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.gfmBottomButtonWhite = gfmBottomButtonWhite;
        this.lineSeparatorInviteTeamMember = lineSeparatorInviteTeamMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GfmBottomButtonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GfmBottomButtonWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply. The attach step
        // follows only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.gfm_bottom_button_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GfmBottomButtonWhiteBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and breaks out of this labeled block, which skips the
        // constructor, so the code after the block runs only on failure. Because lookups run in
        // order, a layout lacking both children reports button_text, not the separator.
        missingId: {

            MaterialTextView buttonText = ViewBindings.findChildViewById(rootView, R.id.button_text);
            if (buttonText == null) {
                id = R.id.button_text;
                break missingId;
            }

            // The root itself is the view exposed as gfmBottomButtonWhite, so no lookup is needed
            // and both fields refer to the same object. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout gfmBottomButtonWhite = (ConstraintLayout) rootView;

            View lineSeparatorInviteTeamMember = ViewBindings.findChildViewById(rootView, R.id.line_separator_invite_team_member);
            if (lineSeparatorInviteTeamMember == null) {
                id = R.id.line_separator_invite_team_member;
                break missingId;
            }

            return new GfmBottomButtonWhiteBinding((ConstraintLayout) rootView, buttonText,
                    gfmBottomButtonWhite, lineSeparatorInviteTeamMember);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
