/*
 * Extends the base binding with the required backdrop view. The superclass binds the four optional
 * views first. unbind clears the backdrop and then hands over to the superclass, which clears the
 * rest and rejects a repeated unbind.
 */
package com.FennoTro.FennoTro.ia_ui.mvp;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;

public class ToolbarWithImageBaseActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private ToolbarWithImageBaseActivity target;

  @UiThread
  public ToolbarWithImageBaseActivity_ViewBinding(ToolbarWithImageBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolbarWithImageBaseActivity_ViewBinding(ToolbarWithImageBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Unlike the optional lookups, a required lookup throws when the layout has no backdrop view.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ForegroundImageView.class);
  }

  @Override
  public void unbind() {
    ToolbarWithImageBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdrop = null;

    // Called last, so this class's own repeat guard runs first.
    super.unbind();
  }
}
