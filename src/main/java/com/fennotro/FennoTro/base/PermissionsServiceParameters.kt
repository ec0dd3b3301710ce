package com.FennoTro.FennoTro.base

import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

/**
 * Same as YouTubeServiceParameters; this one feeds the permissions-service resolve.
 */
internal class PermissionsServiceParameters(private val activity: BaseActivity<out ViewBinding>) :
    Function0<ParameterList> {
    override operator fun invoke(): ParameterList {
        return parametersOf(activity)
    }
}
