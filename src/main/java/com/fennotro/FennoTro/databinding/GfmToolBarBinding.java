/*
 * Binds the gfm_tool_bar layout, whose root is itself a MaterialToolbar. There are no children to
 * look up, and the root and the toolbar field point at the same view. The inflate overloads create
 * that view and pass it to bind, which only checks it for null and casts it.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

public final class GfmToolBarBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    private GfmToolBarBinding(@NonNull MaterialToolbar rootView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static GfmToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GfmToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gfm_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GfmToolBarBinding bind(@NonNull View rootView) {
        // There is no child lookup here that could fail, so a null argument is rejected up front
        // with an NPE whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException. The same object is then passed twice
        // to the constructor.
        MaterialToolbar toolbar = (MaterialToolbar) rootView;

        return new GfmToolBarBinding((MaterialToolbar) rootView, toolbar);
    }
}
