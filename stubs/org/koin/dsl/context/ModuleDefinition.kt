// Stand-in for Koin 1.0's org.koin.dsl.context.ModuleDefinition: the receiver of module { single { } factory { } get() }.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition
import org.koin.dsl.definition.Kind

/**
 * Unlike Koin 1.0, single has no createOnStart flag, so every single here is built on first
 * request.
 */
class ModuleDefinition(val override: Boolean, val koinContext: KoinContext) {
    val definitions = ArrayList<BeanDefinition<*>>()

    /** One instance, built on first request. */
    inline fun <reified T : Any> single(
        name: String = "",
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = BeanDefinition(name, T::class, Kind.Single, false, override, definition).also { definitions.add(it) }

    /** A new instance on every request. */
    inline fun <reified T : Any> factory(
        name: String = "",
        override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = BeanDefinition(name, T::class, Kind.Factory, false, override, definition).also { definitions.add(it) }

    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = koinContext.get(name, null, parameters)
}
