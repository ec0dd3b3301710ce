package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.DeleteFundraiserViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/** injects DeleteFundraiserViewModel constructor parameters */
internal class DeleteFundraiserViewModelDefinition(private val thisModule : ModuleDefinition) : Function1<ParameterList, DeleteFundraiserViewModel> {
    /** Create an instance of DeleteFundraiserViewModel with dependencies resolved from the Koin registry */
    override fun invoke(it : ParameterList) : DeleteFundraiserViewModel = DeleteFundraiserViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
