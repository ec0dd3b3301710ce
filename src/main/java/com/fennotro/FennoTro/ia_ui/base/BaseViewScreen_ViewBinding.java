package com.FennoTro.FennoTro.ia_ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/** ButterKnife binder base of the BaseViewScreen screens (BaseViewScreen binds no views of its own). */
public class BaseViewScreen_ViewBinding implements Unbinder {
  private BaseViewScreen target;

  @UiThread
  public BaseViewScreen_ViewBinding(BaseViewScreen target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
