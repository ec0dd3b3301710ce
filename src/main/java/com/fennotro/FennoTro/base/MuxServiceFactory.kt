/*
 * Koin definition that ignores its parameters and builds a fresh MuxService on every call.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.MuxService
import org.koin.core.parameter.ParameterList

internal object MuxServiceFactory : Function1<ParameterList, MuxService> {
    override fun invoke(it: ParameterList): MuxService {
        return MuxService()
    }
}
