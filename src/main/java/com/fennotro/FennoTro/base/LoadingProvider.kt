/*
 * Creates a Loading bound to the AppCompatActivity that the caller must pass as the first Koin
 * parameter.
 */
package com.FennoTro.FennoTro.base

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.ParameterList

internal object LoadingProvider : (ParameterList) -> Loading {

    override fun invoke(params: ParameterList): Loading
        = Loading(params.component1<AppCompatActivity>())
}
