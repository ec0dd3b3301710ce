/*
 * Supplies a FundraiserCreateSelectOrganizationViewModel by resolving four dependencies from the
 * module's registry and constructing the view model from them. It holds just the ModuleDefinition
 * and rebuilds the whole view model on every invoke.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.fundraiser.create.charity.viewmodel.FundraiserCreateSelectOrganizationViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FundraiserCreateSelectOrganizationViewModelDefinition(private val thisModule: ModuleDefinition) : Function1<ParameterList, FundraiserCreateSelectOrganizationViewModel> {
   /**
    * The request-time ParameterList is unused.
    */
   override operator fun invoke(it: ParameterList): FundraiserCreateSelectOrganizationViewModel {
      // A failing lookup or cast ends invoke before the constructor runs, so no partly wired view
      // model is returned.
      val apiService: IFennoTroApiService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService;
      val realmRepository: RealmRepository = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository;
      val sharedPreferences: SharedPreferences = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences;
      val logger: BaseLogger = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger;
      // Here sharedPreferences comes before logger, following this constructor's parameter order.
      return FundraiserCreateSelectOrganizationViewModel(apiService, realmRepository, sharedPreferences, logger);
   }
}
