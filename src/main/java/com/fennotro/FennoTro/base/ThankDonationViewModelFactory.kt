/*
 * Builds a ThankDonationViewModel from the calling activity plus seven lookups in the module's
 * Koin instance registry. The activity arrives as the first entry of the parameter list and is
 * forwarded as a parameter when resolving the AppReviewService; the other six are looked up with
 * no parameters. All dependencies are held in locals first, then passed to the constructor in its
 * own order, which differs from the lookup order.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.common.GetString
import com.FennoTro.FennoTro.controls.ITimeConverter
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationViewModel
import com.FennoTro.FennoTro.services.AppReviewService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.legacy_api_service.ILegacyService
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.parameter.parametersOf
import org.koin.dsl.context.ModuleDefinition

internal class ThankDonationViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,ThankDonationViewModel> {
    override fun invoke(it:ParameterList) : ThankDonationViewModel {
        // Callers must pass the activity as the first parameter, because any other type makes this
        // cast throw before any lookup runs.
        val activity = it.component1() as BaseActivity<*>
        val legacyService = module.koinContext.instanceRegistry.resolve(InstanceRequest("",ILegacyService::class, null, emptyParameterDefinition())) as ILegacyService
        val apiService = module.koinContext.instanceRegistry.resolve(InstanceRequest("",IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService
        val repository = module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository
        val timeConverter = module.koinContext.instanceRegistry.resolve(InstanceRequest("",ITimeConverter::class, null, emptyParameterDefinition())) as ITimeConverter
        val getString = module.koinContext.instanceRegistry.resolve(InstanceRequest("",GetString::class, null, emptyParameterDefinition())) as GetString
        val logger = module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger
        // The review service is resolved with the calling activity as its parameter
        val appReviewService = module.koinContext.instanceRegistry.resolve(InstanceRequest("",AppReviewService::class, null, { parametersOf(activity) })) as AppReviewService
        // The repository is resolved third but passed last, so this argument list must follow the
        // constructor's parameter order, not the lookup order.
        return ThankDonationViewModel(legacyService, apiService, timeConverter, getString, logger, appReviewService, repository)
    }

}
