/*
 * Binds and unbinds the four optional views of SwipeBackBaseActivity. The constructor looks up
 * each id under a source view and writes the typed result straight into the activity's fields.
 * unbind clears the same fields and drops the activity reference, and it may run only once per
 * binding.
 */
package com.FennoTro.FennoTro.ia_ui.mvp;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class SwipeBackBaseActivity_ViewBinding implements Unbinder {
  private SwipeBackBaseActivity target;

  @UiThread
  public SwipeBackBaseActivity_ViewBinding(SwipeBackBaseActivity target) {
    // Without an explicit source view, the search covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeBackBaseActivity_ViewBinding(SwipeBackBaseActivity target, View source) {
    this.target = target;

    // The optional lookup leaves a field null when the layout has no view with that id, which
    // matches the @Nullable fields in the activity.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeBackBaseActivity target = this.target;
    // A second call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
  }
}
