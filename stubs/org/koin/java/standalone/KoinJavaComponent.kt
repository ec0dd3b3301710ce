// Stand-in for Koin 1.0's org.koin.java.standalone.KoinJavaComponent: resolution from Java classes.
package org.koin.java.standalone

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext

/**
 * Unlike Koin 1.0's get and inject, these take no scope argument.
 */
object KoinJavaComponent {
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(clazz: Class<T>, name: String = "", parameters: ParameterDefinition = emptyParameterDefinition()): T =
        StandAloneContext.getKoin().koinContext.instanceRegistry.resolve(InstanceRequest(name, clazz.kotlin, null, parameters))

    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(clazz: Class<T>, name: String = "", parameters: ParameterDefinition = emptyParameterDefinition()): Lazy<T> =
        lazy { get(clazz, name, parameters) }
}
