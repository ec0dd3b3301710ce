/*
 * Builds a CameraViewModel by resolving a RealmRepository and a BaseLogger from the module's Koin
 * instance registry and handing them to the constructor in that order.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.clips.camera.viewmodel.CameraViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class CameraViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,CameraViewModel> {
    /**
     * The caller's parameters are unused and each lookup passes none, so a wrongly typed registry
     * result makes its cast throw.
     */
    override fun invoke(it:ParameterList) : CameraViewModel =
        CameraViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class,null,emptyParameterDefinition())) as RealmRepository,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
