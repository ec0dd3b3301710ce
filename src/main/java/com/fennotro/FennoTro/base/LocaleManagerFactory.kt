/*
 * Creates a fresh LocaleManager with no dependencies and ignores any parameters the caller passes.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.managers.LocaleManager

import org.koin.core.parameter.ParameterList

internal object LocaleManagerFactory : (ParameterList) -> LocaleManager{
  override fun invoke(it: ParameterList): LocaleManager {
    return LocaleManager()
  }
}
