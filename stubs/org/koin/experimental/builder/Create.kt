// Stand-in for Koin 1.0's org.koin.experimental.builder.create: builds a class by resolving each constructor argument by type.
package org.koin.experimental.builder

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

inline fun <reified T : Any> ModuleDefinition.create(): T = create(T::class.java)

fun <T : Any> ModuleDefinition.create(clazz: Class<T>): T {
    val constructor = clazz.constructors.firstOrNull()
        ?: throw IllegalStateException("No public constructor for ${clazz.name}")
    val args = constructor.parameterTypes.map {
        koinContext.instanceRegistry.resolve<Any?>(InstanceRequest("", it.kotlin, null, emptyParameterDefinition()))
    }
    @Suppress("UNCHECKED_CAST")
    return constructor.newInstance(*args.toTypedArray()) as T
}
