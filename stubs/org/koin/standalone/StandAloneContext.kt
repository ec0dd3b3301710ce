// Stand-in for Koin 1.0's org.koin.standalone.StandAloneContext: starts the one global container from modules.
package org.koin.standalone

import org.koin.core.Koin
import org.koin.core.KoinContext
import org.koin.dsl.module.Module

object StandAloneContext {
    private var koin: Koin? = null

    /** Throws IllegalStateException while Koin is not started. */
    @JvmStatic
    @Synchronized
    fun getKoin(): Koin = koin ?: throw IllegalStateException("Koin is not started. Call startKoin() first.")

    /** Loads the modules in order (a later one may override an earlier one), nothing is built before it is asked for. */
    @JvmStatic
    @Synchronized
    fun startKoin(list: List<Module>): Koin {
        check(koin == null) { "Koin is already started. Run startKoin only once." }
        val context = KoinContext()
        for (module in list) {
            val definition = module(context)
            for (bean in definition.definitions) context.instanceRegistry.declare(bean, definition.override)
        }
        return Koin(context).also { koin = it }
    }

    @JvmStatic
    @Synchronized
    fun stopKoin() {
        koin = null
    }
}
