/*
 * Binds NativeSearchActivity's toolbar and app bar fields to their views after the base class
 * binds its own, and clears them again on unbind.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import android.view.View;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.search_base.BaseSearchActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class NativeSearchActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private NativeSearchActivity target;

  public NativeSearchActivity_ViewBinding(NativeSearchActivity target) {
    // The one-argument form looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NativeSearchActivity_ViewBinding(NativeSearchActivity target, View source) {
    super(target, source);

    this.target = target;
    // A missing view, or one of the wrong type, throws at once with the field named in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    NativeSearchActivity target = this.target;
    // A second unbind throws, because the first set target to null. This class clears its own
    // fields before the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;

    super.unbind();
  }
}
