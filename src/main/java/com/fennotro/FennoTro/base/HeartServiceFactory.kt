/*
 * Builds HeartService as an IHeartService from five dependencies pulled out of the module's Koin
 * instance registry. Because it resolves IErrorHandlingService, which ErrorHandlingServiceFactory
 * builds from RxBus, BaseLogger and Context, that service and its own dependencies must be
 * resolvable whenever this factory runs.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class HeartServiceFactory(private val module : ModuleDefinition) : (ParameterList) -> IHeartService {

    /**
     * Arguments are passed by position, so their order must match the HeartService constructor.
     * The ParameterList is not used, and each cast throws ClassCastException if the registry hands
     * back another type.
     */
    override fun invoke(it: ParameterList): IHeartService = HeartService(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",Context::class,null, emptyParameterDefinition())) as Context,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",IFennoTroApiService::class,null, emptyParameterDefinition())) as IFennoTroApiService,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class,null, emptyParameterDefinition())) as RealmRepository,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class,null, emptyParameterDefinition())) as BaseLogger,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class,null, emptyParameterDefinition())) as IErrorHandlingService
    )

}
