/*
 * Builds a PaymentMethodsViewModel from an IFennoTroApiService, a RealmRepository and a
 * BaseLogger, each resolved by type from the module's Koin instance registry on every invoke.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.profile.payment.viewmodel.PaymentMethodsViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PaymentMethodsViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,PaymentMethodsViewModel> {
    /**
     * Here the API service comes before the repository, the reverse of the camera and fundraiser
     * factories. The caller's parameters are not used.
     */
    override fun invoke(it:ParameterList) : PaymentMethodsViewModel =
        PaymentMethodsViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("",IFennoTroApiService::class,null,emptyParameterDefinition())) as IFennoTroApiService,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class,null,emptyParameterDefinition())) as RealmRepository,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
