/*
 * Builds the media picker action-sheet service from two caller-supplied values and four registry
 * lookups. The caller passes the activity first and the permissions service second. Both are read
 * by position, so swapping them makes the casts fail.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.media_picker.IUpdateComposerMediaPickerActionSheetService
import com.FennoTro.FennoTro.services.media_picker.UpdateComposerMediaPickerActionSheetService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class UpdateComposerMediaPickerActionSheetServiceFactory(private val thisModule: ModuleDefinition) : Function1<ParameterList, IUpdateComposerMediaPickerActionSheetService> {
    override fun invoke(parameters: ParameterList): IUpdateComposerMediaPickerActionSheetService {
        // Caller and registry values are interleaved to follow the constructor's order: activity,
        // API service, permissions service, Realm repository, error handling, logger. Registry
        // lookups use an empty name and pass no parameters, while the permissions service comes
        // only from the caller.
        return UpdateComposerMediaPickerActionSheetService(
                parameters.component1() as BaseActivity<*>,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
                parameters.component2() as IGFMPermissionsService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger
        )
    }
}
