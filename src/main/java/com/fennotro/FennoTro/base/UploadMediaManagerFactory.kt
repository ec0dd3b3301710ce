/*
 * Creates an UploadMediaManager only from caller parameters, read by position: a BaseActivity
 * first, then a BaseFragment.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.managers.UploadMediaManager

import org.koin.core.parameter.ParameterList

internal object UploadMediaManagerFactory : (ParameterList) -> UploadMediaManager{
  override fun invoke(it: ParameterList): UploadMediaManager {
    return UploadMediaManager(it.component1<BaseActivity<*>>(), it.component2<BaseFragment<*>>())
  }
}
