/*
 * Binds the backdrop after the parent binding has filled the tab layout and pager, and throws if
 * the layout has no backdrop id. On unbind it clears the backdrop before the parent fields.
 */
package com.FennoTro.FennoTro.ia_ui.base;

import android.view.View;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.ForegroundImageView;

public class TabActivityViewScreen_ViewBinding extends TabNoImageToolbarViewScreen_ViewBinding {
  private TabActivityViewScreen target;

  public TabActivityViewScreen_ViewBinding(TabActivityViewScreen target, View source) {
    super(target, source);

    this.target = target;

    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ForegroundImageView.class);
  }

  @Override
  public void unbind() {
    TabActivityViewScreen target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdrop = null;

    super.unbind();
  }
}
