/*
 * Connects a DonorWebViewScreen to its layout. The constructor looks up each required view by id
 * within the source view, casts it to the field's type and stores it, and unbind clears those
 * fields again. The description string passed with each lookup names the field in the error raised
 * when a view is missing or has another type. The search view is not touched here.
 */
package com.FennoTro.FennoTro.ia_ui.webview.donor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.NestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class DonorWebViewScreen_ViewBinding implements Unbinder {
  private DonorWebViewScreen target;

  public DonorWebViewScreen_ViewBinding(DonorWebViewScreen target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NestedScrollWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.donateButton = Utils.findRequiredViewAsType(source, R.id.donate_button, "field 'donateButton'", MaterialButton.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", MaterialButton.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", LinearLayout.class);
    target.new_webview_layout = Utils.findRequiredViewAsType(source, R.id.new_webview_layout, "field 'new_webview_layout'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    DonorWebViewScreen target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is cleared first, so
    // any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.donateButton = null;
    target.shareButton = null;
    target.buttonsContainer = null;
    target.new_webview_layout = null;
    target.appBarLayout = null;
  }
}
