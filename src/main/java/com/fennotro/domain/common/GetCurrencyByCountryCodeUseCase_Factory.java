/*
 * Supplies GetCurrencyByCountryCodeUseCase objects for Dagger; the use case takes no dependencies,
 * so one shared factory instance serves every caller.
 */
package com.fennotro.domain.common;

import dagger.internal.Factory;

public final class GetCurrencyByCountryCodeUseCase_Factory implements Factory<GetCurrencyByCountryCodeUseCase> {
  @Override
  public GetCurrencyByCountryCodeUseCase get() {
    return newInstance();
  }

  public static GetCurrencyByCountryCodeUseCase_Factory create() {
    // Returns the single factory held in InstanceHolder, which the JVM creates on first access to
    // that class, rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrencyByCountryCodeUseCase newInstance() {
    return new GetCurrencyByCountryCodeUseCase();
  }

  private static final class InstanceHolder {
    private static final GetCurrencyByCountryCodeUseCase_Factory INSTANCE = new GetCurrencyByCountryCodeUseCase_Factory();
  }
}
