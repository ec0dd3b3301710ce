/*
 * Builds the location search component's view model, taking its first constructor argument from
 * the caller and the remaining three from the module's Koin instance registry. Arguments are
 * evaluated left to right, so the caller's value is read before any registry lookup.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.components.locationsearchcomponent.viewmodel.LocationSearchComponentViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds the view model from Koin-resolved dependencies; the location service is
 * taken from the first definition parameter.
 */
internal class LocationSearchComponentViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, LocationSearchComponentViewModel> {
    /**
     * The value from params.component1() is typed by inference from the constructor, so callers
     * must pass a matching value first. Realm repository, logger and shared preferences follow,
     * and each cast throws ClassCastException on a wrong type.
     */
    override fun invoke(params: ParameterList) = LocationSearchComponentViewModel(params.component1(),
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.data.service.RealmRepository::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.data.service.RealmRepository,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.logging.BaseLogger::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.logging.BaseLogger,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            android.content.SharedPreferences::class,
            null,
            emptyParameterDefinition()
        )) as android.content.SharedPreferences)
}
