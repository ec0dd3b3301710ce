/*
 * Dagger factory that supplies IPaymentInfoPresenter by handing five dependencies to
 * PaymentInfoActivityModule. It keeps the module plus one Provider per dependency and resolves
 * nothing until get is called; each get then asks every provider for a value, in the order API
 * service, logger, repository, error handling, pricing, and passes them to the module method.
 * Whether each call yields a new presenter depends on the module and on how the providers are
 * scoped.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import com.FennoTro.FennoTro.services.pricing.IPricingService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInfoActivityModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory
    implements Factory<IPaymentInfoPresenter> {
  private final PaymentInfoActivityModule module;

  /**
   * Providers rather than values are stored, so each dependency is looked up only when a presenter
   * is requested.
   */
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IPricingService> pricingServiceProvider;

  public PaymentInfoActivityModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory(
      PaymentInfoActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IPricingService> pricingServiceProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.pricingServiceProvider = pricingServiceProvider;
  }

  /**
   * Every call invokes all five providers again, so an unscoped dependency is built afresh for
   * each presenter requested.
   */
  @Override
  public IPaymentInfoPresenter get() {
    return providesNewActivityTemplatePresenter$mobile_release(
        module,
        fennoTroApiServiceProvider.get(),
        loggerProvider.get(),
        realmRepositoryProvider.get(),
        errorHandlingServiceProvider.get(),
        pricingServiceProvider.get());
  }

  /**
   * Same as the constructor; the arguments keep the same order.
   */
  public static PaymentInfoActivityModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory create(
      PaymentInfoActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IPricingService> pricingServiceProvider) {
    return new PaymentInfoActivityModule_ProvidesNewActivityTemplatePresenter$mobile_releaseFactory(
        module,
        fennoTroApiServiceProvider,
        loggerProvider,
        realmRepositoryProvider,
        errorHandlingServiceProvider,
        pricingServiceProvider);
  }

  /**
   * Static entry point for callers that already hold resolved arguments; checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static IPaymentInfoPresenter providesNewActivityTemplatePresenter$mobile_release(
      PaymentInfoActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      BaseLogger logger,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService,
      IPricingService pricingService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesNewActivityTemplatePresenter$mobile_release(
            fennoTroApiService,
            logger,
            realmRepository,
            errorHandlingService,
            pricingService));
  }
}
