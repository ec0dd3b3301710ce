package com.FennoTro.FennoTro.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.core.content.edit

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.common.GFMSharedPreferences
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsAdapter
import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.managers.RatingManager
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import com.FennoTro.logging.MagritteLogger
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.logging.magritte.MagritteApiRetrofitProvider
import com.FennoTro.services.WrappedLocTranslator
import com.FennoTro.services.api.config.FennoTroApiRetrofitProvider
import com.FennoTro.services.api.magritte.IMagritteService
import com.FennoTro.services.api.magritte.MagritteService
import com.FennoTro.services.error.ErrorHandlingService
import com.FennoTro.services.error.IErrorHandlingService

import java.util.UUID

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module.module

val viewModelModules = module(override = true) {
}

val serviceModules = module(override = true) {
}

/**
 * override = true allows these definitions to replace existing definitions of the same type.
 */
val managerModules = module(override = true) {
  // Factories given this module resolve their dependencies through its Koin context only when the
  // singleton is first built.
  single<AuthenticatedUserManager>(definition = AuthenticatedUserManagerFactory(this))
  single<LocaleManager>(definition = LocaleManagerFactory)
  single<CategoriesManager>(definition = CategoriesManagerFactory(this))
  // Being single, the instance is built from the parameters of the first request, and later
  // requests get that same instance.
  single<UploadMediaManager>(definition = UploadMediaManagerFactory)
  single<RatingManager>(definition = RatingManagerFactory(this))
  single<RecaptchaManager>(definition = RecaptchaManagerFactory(this))
}

val providerModules = module {
  single { retrofitProvider(androidApplication(), get()) }
  single { sharedPreferences(androidApplication()) }
  single { errorHandlingService(get(), get(), androidContext()) as IErrorHandlingService }
  single { magritteRetrofitProvider(get(), androidApplication()) }
  single { magritteService(get(), get(), androidApplication()) as IMagritteService }
  single { logger(get(), get(), androidApplication()) as BaseLogger }
}

val adapterModules = module(override = true) {
  factory { ThankDonationRecipientsAdapter() }
}

private fun retrofitProvider(androidApplication: Application, sharedPreferences: SharedPreferences) =
    FennoTroApiRetrofitProvider(androidApplication, sharedPreferences).apply {
  // A saved preferred_base_url takes precedence over the base URL from resources.
  val preferredBaseUrl = sharedPreferences.getString("preferred_base_url_shared_pref_key", androidApplication.getString(R.string.base_url_mobile_api))
  buildVariant = sharedPreferences.getBoolean("build_variant", false)
  baseUrl = preferredBaseUrl
  forgotPasswordBaseUrl = androidApplication.getString(R.string.base_url_gfm_com)
  customBaseUrl = androidApplication.getString(R.string.base_url_custom)
  bFFBaseUrl = androidApplication.getString(R.string.bff_base_url)
}

private fun sharedPreferences(androidApplication: Application): SharedPreferences {
  val savedPreferences = PreferenceManager.getDefaultSharedPreferences(androidApplication)
      .apply {
    edit {
      // This runs each time this singleton is created, so both retrofit providers then read
      // build_variant as false unless something changes it later.
      putBoolean("build_variant", false)
    }
  }
  return GFMSharedPreferences(androidApplication, savedPreferences)
}

/**
 * Each lambda posts a new ForceUpgradeEvent or ForceLogoutEvent on the RxBus every time the
 * service calls it.
 */
private fun errorHandlingService(eventBus: RxBus, logger: BaseLogger, context: Context): IErrorHandlingService =
    ErrorHandlingService(context, logger, { eventBus.send(ForceUpgradeEvent()) }, WrappedLocTranslator(context, logger), { eventBus.send(ForceLogoutEvent()) })

private fun magritteRetrofitProvider(sharedPreferences: SharedPreferences, androidApplication: Application): IMagritteRetrofitProvider =
    MagritteApiRetrofitProvider(androidApplication, sharedPreferences).apply {
  baseUrl = androidApplication.getString(R.string.magritte_base_url)
  buildVariant = sharedPreferences.getBoolean("build_variant", false)
}

private fun magritteService(provider: IMagritteRetrofitProvider, sharedPreferences: SharedPreferences,
    androidApplication: Application) = MagritteService(androidApplication, provider, sharedPreferences)

private fun logger(magritteService: IMagritteService, sharedPreferences: SharedPreferences,
    androidApplication: Application): BaseLogger {
  // A new session id is made for each logger singleton.
  val sessionId = UUID.randomUUID().toString()
  // commit = true writes synchronously, so session_id is stored before the logger tagged with it
  // is returned.
  sharedPreferences.edit(true) {
    putString("session_id", sessionId)
  }
  return CloudLogger(androidApplication, CrittercismLogger(androidApplication), MagritteLogger(androidApplication,
      androidApplication.getString(R.string.logging_table_name), magritteService, sessionId), null)
}

val appComponent = listOf(providerModules, serviceModules, managerModules, viewModelModules, adapterModules)
