// Stand-in for Koin 1.0's org.koin.dsl.module (module { }, Module): a module is built against a context when Koin starts.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

typealias Module = (KoinContext) -> ModuleDefinition

/** With override, the module's definitions replace those of the same type and name loaded before it. */
fun module(override: Boolean = false, definition: ModuleDefinition.() -> Unit): Module =
    { context -> ModuleDefinition(override, context).apply(definition) }
