/*
 * Dagger factory that builds the IPricingService from PaymentInfoActivityModule, giving the module
 * the SharedPreferences resolved from its provider. The preferences are fetched only inside get,
 * again on each call, and a null service from the module raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.pricing.IPricingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInfoActivityModule_ProvidesPricingService$mobile_releaseFactory
    implements Factory<IPricingService> {
  private final PaymentInfoActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PaymentInfoActivityModule_ProvidesPricingService$mobile_releaseFactory(
      PaymentInfoActivityModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IPricingService get() {
    return providesPricingService$mobile_release(
        module, sharedPreferencesProvider.get());
  }

  public static PaymentInfoActivityModule_ProvidesPricingService$mobile_releaseFactory create(
      PaymentInfoActivityModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PaymentInfoActivityModule_ProvidesPricingService$mobile_releaseFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * Can be called directly with preferences already in hand, bypassing the provider.
   */
  public static IPricingService providesPricingService$mobile_release(
      PaymentInfoActivityModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPricingService$mobile_release(sharedPreferences));
  }
}
