// Stand-in for Koin 1.0's org.koin.core.KoinContext: resolves instances from the loaded definitions.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope

/**
 * Scope is passed on yet never read, unlike Koin 1.0's scoped resolution.
 */
class KoinContext(val instanceRegistry: InstanceRegistry = InstanceRegistry()) {
    inline fun <reified T : Any> get(
        name: String = "",
        scope: Scope? = null,
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = instanceRegistry.resolve(InstanceRequest(name, T::class, scope, parameters))
}
