/*
 * Builds a SignUpViewModel by resolving seven dependencies from the owning module's instance
 * registry and passing them to its constructor. Besides the API service, repository, logger,
 * logged-in context service and preferences, it also needs an error-handling service and a team
 * logger. The class stores only the ModuleDefinition. Every invoke performs all seven lookups and
 * returns a fresh view model.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.profile.account.login.signup.viewmodel.SignUpViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SignUpViewModelDefinition(private val thisModule: ModuleDefinition) : Function1<ParameterList, SignUpViewModel> {
   /**
    * The ParameterList is not read, so no per-request values reach SignUpViewModel.
    */
   override operator fun invoke(it: ParameterList): SignUpViewModel {
      val apiService: IFennoTroApiService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService;
      val realmRepository: RealmRepository = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository;
      // The error-handling service is requested only by this definition among those in this
      // package.
      val errorHandlingService: IErrorHandlingService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService;
      val logger: BaseLogger = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger;
      // ITeamLogger is a separate request from BaseLogger. The two resolve independently and reach
      // the constructor as distinct arguments.
      val teamLogger: ITeamLogger = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition())) as ITeamLogger;
      val loggedInContextManageService: ILoggedInContextManageService = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition())) as ILoggedInContextManageService;
      val sharedPreferences: SharedPreferences = thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences;
      // The argument order must match SignUpViewModel's constructor exactly, with the two loggers
      // adjacent and teamLogger second.
      return SignUpViewModel(apiService, realmRepository, errorHandlingService, logger, teamLogger, loggedInContextManageService, sharedPreferences);
   }
}
