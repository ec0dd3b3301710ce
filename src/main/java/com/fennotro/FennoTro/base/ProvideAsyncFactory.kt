/*
 * Serves as a Koin definition function that ignores its parameters and builds a new AsyncFactory
 * on every invoke.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.services.async.AsyncFactory
import com.FennoTro.services.async.IAsyncFactory
import org.koin.core.parameter.ParameterList

internal object ProvideAsyncFactory : Function1<ParameterList, IAsyncFactory> {

    override fun invoke(it: ParameterList): IAsyncFactory {
        return AsyncFactory()
    }
}
