/*
 * Builds a FundraiserCreateFlowViewModel by looking up nine collaborators in the owning Koin
 * module's instance registry and passing them to the view model's constructor. The only state is
 * the ModuleDefinition given at construction. Each call to invoke repeats all nine lookups and
 * returns a newly constructed view model. Nothing from the caller's parameters is used along the
 * way.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Implements Function1 so it can serve wherever a ParameterList-to-view-model factory is expected.
 * The held ModuleDefinition supplies the koinContext whose instanceRegistry answers every lookup
 * below.
 */
internal class FundraiserCreateFlowViewModelDefinition(private val thisModule: ModuleDefinition) : Function1<ParameterList, FundraiserCreateFlowViewModel> {
   /**
    * The ParameterList argument is never read, so values passed at request time cannot reach the
    * view model; every input comes from the registry.
    */
   override operator fun invoke(it: ParameterList): FundraiserCreateFlowViewModel {
      // Each lookup builds an InstanceRequest from the dependency's KClass and an empty parameter
      // definition. The `as` cast turns the registry's untyped result into the declared type and
      // throws ClassCastException if anything else comes back.
      val apiService: IFennoTroApiService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService;
      val realmRepository: RealmRepository = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository;
      val shareConfigService: IShareConfigService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IShareConfigService::class, null, emptyParameterDefinition())) as IShareConfigService;
      val appInstallService: IAppInstallService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IAppInstallService::class, null, emptyParameterDefinition())) as IAppInstallService;
      val pricingService: IPricingService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IPricingService::class, null, emptyParameterDefinition())) as IPricingService;
      val loggedInContextManageService: ILoggedInContextManageService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition())) as ILoggedInContextManageService;
      // SharedPreferences is requested by type alone, with the same request shape that every other
      // definition in this package uses for it.
      val sharedPreferences: SharedPreferences = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences;
      val logger: BaseLogger = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger;
      val categoriesManager: CategoriesManager = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", CategoriesManager::class, null, emptyParameterDefinition())) as CategoriesManager;
      // Arguments are positional, so their order must follow this constructor's parameter order.
      // If the constructor gains or reorders parameters, this call and the lookups above must
      // change with it.
      return FundraiserCreateFlowViewModel(apiService, realmRepository, shareConfigService, appInstallService, pricingService, loggedInContextManageService, sharedPreferences, logger, categoriesManager);
   }
}
