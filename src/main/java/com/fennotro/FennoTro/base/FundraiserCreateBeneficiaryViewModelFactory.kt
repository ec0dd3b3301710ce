/*
 * Builds a FundraiserCreateBeneficiaryViewModel for Koin from two registry lookups, a
 * RealmRepository and a BaseLogger, made through the module given at construction.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.viewmodel.FundraiserCreateBeneficiaryViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FundraiserCreateBeneficiaryViewModelFactory(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, FundraiserCreateBeneficiaryViewModel> {
    override fun invoke(it: ParameterList): FundraiserCreateBeneficiaryViewModel {
         // Each lookup names only the class, with a null scope and empty parameters. A type with
         // no definition makes the call fail before the constructor runs.
         return FundraiserCreateBeneficiaryViewModel(thisModule.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())))
    
    }
    
}
