/*
 * Binds the activity's three views and three title strings. The one-argument constructor uses the
 * window's decor view as the root, and each view is looked up by id and cast to its declared type.
 * Strings are read from the source view's resources. unbind clears only the view fields, and a
 * second unbind throws IllegalStateException.
 */
package com.FennoTro.FennoTro.ia_ui.webview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMWebView;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

public class GFMWebActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private GFMWebActivity target;

  public GFMWebActivity_ViewBinding(GFMWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GFMWebActivity_ViewBinding(GFMWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type throws, with a message naming the field, so binding
    // fails at once rather than leaving a null field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", GFMWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.accountSettingsTitleString = res.getString(R.string.account_settings);
    target.withdrawTitleString = res.getString(R.string.title_activity_withdrawl);
    target.helpTitleString = res.getString(R.string.help);
  }

  @Override
  public void unbind() {
    GFMWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind finds null and throws.
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.progressBar = null;

    // The parent's bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
