/*
 * Dagger factory exposing the Activity that PaymentInfoActivityModule provides. get and the static
 * activity$mobile_release both call the module's method and pass the result through
 * checkNotNullFromProvides, which throws a NullPointerException if the module returns null, so
 * consumers never receive a null Activity.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentInfoActivityModule_Activity$mobile_releaseFactory
    implements Factory<Activity> {
  private final PaymentInfoActivityModule module;

  public PaymentInfoActivityModule_Activity$mobile_releaseFactory(PaymentInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static PaymentInfoActivityModule_Activity$mobile_releaseFactory create(
      PaymentInfoActivityModule module) {
    return new PaymentInfoActivityModule_Activity$mobile_releaseFactory(module);
  }

  public static Activity activity$mobile_release(PaymentInfoActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity$mobile_release());
  }
}
