/*
 * Creates an MFAPageViewModel from five dependencies looked up in the owning module's instance
 * registry. These are the API service, repository, preferences, logged-in context service and
 * logger. Only the ModuleDefinition is kept between calls, and each invoke repeats every lookup
 * before constructing a new view model.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MFAPageViewModelDefinition(private val thisModule: ModuleDefinition) : Function1<ParameterList, MFAPageViewModel> {
   /**
    * Ignores its ParameterList, so the view model can only be configured through what the registry
    * holds.
    */
   override operator fun invoke(it: ParameterList): MFAPageViewModel {
      val apiService: IFennoTroApiService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService;
      val realmRepository: RealmRepository = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository;
      val sharedPreferences: SharedPreferences = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences;
      // The logged-in context service is resolved by the same type-only request used in the flow
      // and sign-up definitions.
      val loggedInContextManageService: ILoggedInContextManageService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition())) as ILoggedInContextManageService;
      val logger: BaseLogger = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger;
      // Positional arguments must follow the constructor order: apiService, realmRepository,
      // sharedPreferences, loggedInContextManageService, logger.
      return MFAPageViewModel(apiService, realmRepository, sharedPreferences, loggedInContextManageService, logger);
   }
}
