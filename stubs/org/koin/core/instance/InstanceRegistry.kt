// Stand-in for Koin 1.0's org.koin.core.instance.InstanceRegistry: holds the loaded definitions and builds their instances.
package org.koin.core.instance

import org.koin.core.parameter.ParameterList
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

class InstanceRegistry {
    private val definitions = ArrayList<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any?>()
    private val resolving = ArrayList<BeanDefinition<*>>()

    /** A definition of the same type and name replaces the loaded one only where override is allowed. */
    @Synchronized
    fun declare(definition: BeanDefinition<*>, override: Boolean) {
        val existing = definitions.firstOrNull { it.primaryType == definition.primaryType && it.name == definition.name }
        if (existing != null) {
            check(override || definition.allowOverride) {
                "Already existing definition for ${definition.primaryType.qualifiedName} named '${definition.name}'"
            }
            definitions.remove(existing)
            singles.remove(existing)
        }
        definitions.add(definition)
    }

    /**
     * Finds the one definition of the requested type (and name, when given) and returns its
     * instance: a single is built once, a factory on every request.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> resolve(request: InstanceRequest): T {
        val name = request.name.orEmpty()
        val candidates = definitions.filter {
            it.primaryType == request.clazz && (name.isEmpty() || it.name == name)
        }
        check(candidates.isNotEmpty()) { "No definition found for ${request.clazz.qualifiedName} named '$name'" }
        val definition = if (candidates.size == 1) candidates[0] else {
            candidates.singleOrNull { it.name.isEmpty() }
                ?: throw IllegalStateException("Multiple definitions found for ${request.clazz.qualifiedName}")
        }
        if (definition.kind == Kind.Single && singles.containsKey(definition)) return singles[definition] as T
        check(definition !in resolving) { "Cyclic definition: ${resolving.map { it.primaryType.simpleName }} -> ${request.clazz.simpleName}" }
        resolving.add(definition)
        try {
            val parameters = request.parameters?.invoke() as? ParameterList ?: ParameterList()
            val instance = definition.definition(parameters)
            if (definition.kind == Kind.Single) singles[definition] = instance
            return instance as T
        } finally {
            resolving.remove(definition)
        }
    }
}
