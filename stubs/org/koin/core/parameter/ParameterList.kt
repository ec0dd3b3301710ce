// Stand-in for Koin 1.0's org.koin.core.parameter (ParameterList, parametersOf): the values handed to a definition at resolution.
package org.koin.core.parameter

/** Values given at resolution time, read by position. */
class ParameterList(vararg val values: Any?) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(i: Int): T = values[i] as T

    operator fun <T> component1(): T = get(0)
    operator fun <T> component2(): T = get(1)
}

/** Koin 3's name for the same holder. */
typealias ParametersHolder = ParameterList

typealias ParameterDefinition = () -> ParameterList

fun parametersOf(vararg values: Any?): ParameterList = ParameterList(*values)

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
