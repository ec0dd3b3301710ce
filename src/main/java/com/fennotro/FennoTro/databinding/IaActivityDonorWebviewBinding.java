/*
 * Binds the ia_activity_donor_webview layout. Its CoordinatorLayout root contains an accessibility
 * label, a button container, donate and share buttons, a ConstraintLayout and a
 * NestedScrollWebView. The inflate overloads create the view tree and pass it to bind. bind
 * resolves all six required children in a fixed order and either returns a binding holding them or
 * throws for the first one it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.NestedScrollWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class IaActivityDonorWebviewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView accessibilityLabel;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final MaterialButton donateButton;

    @NonNull
    public final ConstraintLayout newWebviewLayout;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final NestedScrollWebView webView;

    private IaActivityDonorWebviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView accessibilityLabel,
            @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton donateButton,
            @NonNull ConstraintLayout newWebviewLayout, @NonNull MaterialButton shareButton,
            @NonNull NestedScrollWebView webView) {
        this.rootView = rootView;
        this.accessibilityLabel = accessibilityLabel;
        this.buttonsContainer = buttonsContainer;
        this.donateButton = donateButton;
        this.newWebviewLayout = newWebviewLayout;
        this.shareButton = shareButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IaActivityDonorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IaActivityDonorWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching waits until after inflation so the parent's layout params apply either way.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ia_activity_donor_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IaActivityDonorWebviewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup store its ID and jump straight to the throw
        // after the block, so the constructor runs only when all six children were found. With
        // both donate_button and web_view absent, the message names donate_button because it is
        // checked first.
        missingId: {

            MaterialTextView accessibilityLabel = ViewBindings.findChildViewById(rootView, R.id.accessibility_label);
            if (accessibilityLabel == null) {
                id = R.id.accessibility_label;
                break missingId;
            }

            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttons_container);
            if (buttonsContainer == null) {
                id = R.id.buttons_container;
                break missingId;
            }

            MaterialButton donateButton = ViewBindings.findChildViewById(rootView, R.id.donate_button);
            if (donateButton == null) {
                id = R.id.donate_button;
                break missingId;
            }

            ConstraintLayout newWebviewLayout = ViewBindings.findChildViewById(rootView, R.id.new_webview_layout);
            if (newWebviewLayout == null) {
                id = R.id.new_webview_layout;
                break missingId;
            }

            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, R.id.share_button);
            if (shareButton == null) {
                id = R.id.share_button;
                break missingId;
            }

            // The assignment checks the found view's type, so a web_view that is not a
            // NestedScrollWebView throws ClassCastException rather than the missing-view error.
            NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
            if (webView == null) {
                id = R.id.web_view;
                break missingId;
            }

            // Every argument is non-null here, because each lookup above either succeeded or left
            // the block.
            return new IaActivityDonorWebviewBinding((CoordinatorLayout) rootView,
                    accessibilityLabel, buttonsContainer, donateButton, newWebviewLayout,
                    shareButton, webView);
        }
        // getResourceName turns the stored integer ID into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
