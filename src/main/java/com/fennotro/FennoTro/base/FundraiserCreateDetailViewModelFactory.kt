/*
 * Produces the fundraiser creation detail view model by mixing registry lookups with one value
 * handed in by the caller. Control runs through invoke in constructor argument order: API service,
 * shared preferences, the caller's first parameter, Realm repository, then logger.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateDetailViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds the view model from Koin-resolved dependencies; the location service is
 * taken from the first definition parameter.
 */
internal class FundraiserCreateDetailViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, FundraiserCreateDetailViewModel> {
    /**
     * The third constructor argument comes from params.component1(), so a caller must supply at
     * least one definition parameter whose type matches that argument. The other four are resolved
     * from the registry with empty parameter definitions, and a type mismatch on any of them fails
     * its cast with ClassCastException.
     */
    override fun invoke(params: ParameterList) = FundraiserCreateDetailViewModel(
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.services.co.IFennoTroApiService::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.services.co.IFennoTroApiService, thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest(
                "",
                android.content.SharedPreferences::class,
                null,
                emptyParameterDefinition()
            )
        ) as android.content.SharedPreferences,
        params.component1(),
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.data.service.RealmRepository::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.data.service.RealmRepository,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.logging.BaseLogger::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.logging.BaseLogger)
}
