/*
 * Builds the IAlgoliaSearchProvider for Koin by resolving the Application from the module's
 * instance registry and handing it to AlgoliaSearchProvider.
 */
package com.FennoTro.FennoTro.base

import android.app.Application
import com.FennoTro.search.AlgoliaSearchProvider
import com.FennoTro.search.IAlgoliaSearchProvider
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AlgoliaSearchProviderFactory(private val module : ModuleDefinition) : (ParameterList) -> IAlgoliaSearchProvider {

    /**
     * The ParameterList is never read, and the cast throws ClassCastException if the registry
     * returns something other than an Application.
     */
    override fun invoke(it: ParameterList): IAlgoliaSearchProvider = AlgoliaSearchProvider(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", Application::class,null, emptyParameterDefinition())) as Application
    )

}
