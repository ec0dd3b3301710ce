/*
 * Dagger members injector that fills PaymentInfoActivity's @Inject fields by assigning them
 * directly, which requires those fields to be non-private and in the same package. injectMembers
 * pulls the presenter first and then the logger from their providers on every call; the static
 * inject methods let a component set a single field with a value it already holds.
 */
package com.FennoTro.FennoTro.ia_ui.payments;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInfoActivity_MembersInjector implements
    MembersInjector<PaymentInfoActivity> {
  private final Provider<IPaymentInfoPresenter> paymentInfoPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  public PaymentInfoActivity_MembersInjector(
      Provider<IPaymentInfoPresenter> paymentInfoPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    this.paymentInfoPresenterProvider = paymentInfoPresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PaymentInfoActivity> create(
      Provider<IPaymentInfoPresenter> paymentInfoPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    return new PaymentInfoActivity_MembersInjector(paymentInfoPresenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PaymentInfoActivity instance) {
    injectPaymentInfoPresenter(instance, paymentInfoPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Overwrites any presenter already set, without a null check.
   */
  public static void injectPaymentInfoPresenter(PaymentInfoActivity instance,
      IPaymentInfoPresenter paymentInfoPresenter) {
    instance.paymentInfoPresenter = paymentInfoPresenter;
  }

  public static void injectLogger(PaymentInfoActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
