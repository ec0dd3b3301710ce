/*
 * Wraps a stored activity in a Koin parameter list on demand, so the YouTube service resolve
 * receives it as its first parameter.
 */
package com.FennoTro.FennoTro.base

import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal class YouTubeServiceParameters(private val activity: BaseActivity<out ViewBinding>) :
    Function0<ParameterList> {
    override operator fun invoke(): ParameterList {
        return parametersOf(activity)
    }
}
