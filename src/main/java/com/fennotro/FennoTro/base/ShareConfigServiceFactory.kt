/*
 * Wires a ShareConfigService into the dependency container from the Context, API service, Realm
 * repository, logger and error-handling service that the module's registry already holds. Every
 * dependency is resolved before the constructor runs, so a failed lookup stops creation before any
 * service object exists.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.ShareConfigService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Needs no caller parameters, so the parameter list is ignored. All five dependencies, including the Context, are
 * looked up in the registry by type with an empty name.
 */
internal class ShareConfigServiceFactory(private val thisModule: ModuleDefinition) : Function1<ParameterList, IShareConfigService> {
    override fun invoke(parameters: ParameterList): IShareConfigService {
        // Arguments are passed by position and resolved left to right, so this order must track
        // the ShareConfigService constructor. Each result is cast with as, so a registration bound
        // to a different type fails here.
        return ShareConfigService(
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService
        )
    }
}
