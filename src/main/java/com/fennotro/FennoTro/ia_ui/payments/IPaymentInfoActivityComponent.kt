/*
 * Dagger component for the payment-info screen, scoped PerActivity. It draws shared bindings from
 * ApplicationComponent, adds PaymentInfoActivityModule and DataModule, and fills
 * PaymentInfoActivity's injected fields through inject.
 */
package com.FennoTro.FennoTro.ia_ui.payments

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

@PerActivity
@Component(
        dependencies = [
            ApplicationComponent::class
        ],
        modules = [
            PaymentInfoActivityModule::class,
            DataModule::class
        ]
)
interface IPaymentInfoActivityComponent : AbstractActivityComponent {
    fun inject(paymentInfoActivity: PaymentInfoActivity)

}
