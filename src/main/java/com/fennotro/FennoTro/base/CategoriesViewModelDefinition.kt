package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.categories.CategoriesViewModel
import com.FennoTro.FennoTro.managers.CategoriesManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/** injects CategoriesViewModel constructor parameters */
internal class CategoriesViewModelDefinition(private val thisModule : ModuleDefinition) : Function1<ParameterList, CategoriesViewModel> {
    /** Create an instance of CategoriesViewModel with dependencies resolved from the Koin registry */
    override fun invoke(it : ParameterList) : CategoriesViewModel = CategoriesViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", CategoriesManager::class, null, emptyParameterDefinition())) as CategoriesManager)
}
