// Stand-in for Koin 1.0's org.koin.core.instance.InstanceRequest: what to resolve (name, type, scope, parameters).
package org.koin.core.instance

import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class InstanceRequest(
    val name: String?,
    val clazz: KClass<*>,
    val scope: Scope?,
    val parameters: (() -> Any?)?
)
