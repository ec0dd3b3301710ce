/*
 * Looks up the toolbar and progress bar by id in the screen's root and stores them in the target's
 * nullable fields; unbind clears both fields and the target.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.MaterialToolbar;

import android.widget.ProgressBar;

/** ButterKnife binder base of the BaseViewScreen screens (the optional toolbar and progress bar). */
public class BaseViewScreen_ViewBinding implements Unbinder {
  private BaseViewScreen target;

  @UiThread
  public BaseViewScreen_ViewBinding(BaseViewScreen target, View source) {
    this.target = target;
    // findOptionalViewAsType leaves the field null when the layout has no view with that id.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.progressBar = null;
    target = null;
  }
}
