/*
 * Koin definition that ignores its parameters and returns RxBus.getInstance() instead of
 * constructing a bus.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.bus.RxBus
import org.koin.core.parameter.ParameterList

internal object RxBusFactory : Function1<ParameterList, RxBus> {
    override fun invoke(it: ParameterList): RxBus {
        return RxBus.getInstance()
    }
}
