package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.feature.main.manage.viewmodel.ManageFundraiserListViewModel
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/** injects ManageFundraiserListViewModel constructor parameters */
internal class ManageFundraiserListViewModelDefinition(private val thisModule : ModuleDefinition) : Function1<ParameterList, ManageFundraiserListViewModel> {
    /** Create an instance of ManageFundraiserListViewModel with dependencies resolved from the Koin registry */
    override fun invoke(it : ParameterList) : ManageFundraiserListViewModel = ManageFundraiserListViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroDBService::class, null, emptyParameterDefinition())) as IFennoTroDBService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IShareConfigService::class, null, emptyParameterDefinition())) as IShareConfigService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
