/*
 * Constructs a FundraiserCreatePhotoViewModel from five dependencies resolved out of the owning
 * module's instance registry, passed to the constructor in order. It keeps only the module
 * definition, so every invoke performs fresh lookups and returns a new view model.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FundraiserCreatePhotoViewModelDefinition(private val thisModule: ModuleDefinition) : Function1<ParameterList, FundraiserCreatePhotoViewModel> {
   /**
    * The incoming ParameterList is ignored. The API service, repository, logger, share
    * configuration and preferences all come from the registry.
    */
   override operator fun invoke(it: ParameterList): FundraiserCreatePhotoViewModel {
      val apiService: IFennoTroApiService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService;
      val realmRepository: RealmRepository = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository;
      val logger: BaseLogger = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger;
      val shareConfigService: IShareConfigService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IShareConfigService::class, null, emptyParameterDefinition())) as IShareConfigService;
      val sharedPreferences: SharedPreferences = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences;
      // The order here is apiService, realmRepository, logger, shareConfigService,
      // sharedPreferences, which differs from the flow view model's order. A line copied from
      // another definition has to be checked against this constructor.
      return FundraiserCreatePhotoViewModel(apiService, realmRepository, logger, shareConfigService, sharedPreferences);
   }
}
