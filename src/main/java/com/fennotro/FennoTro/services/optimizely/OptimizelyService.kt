/*
 * Decides whether an A/B experiment is switched on for the current user, through an Optimizely
 * manager built once per service with fixed event and datafile intervals and an SDK key read from
 * resources. isExperimentEnabled initializes that manager synchronously, activates the experiment
 * for the id from getId, and compares the returned variation with the experiment's on and off
 * names. getId prefers the logged-in primary person's id and otherwise uses a device id kept in
 * shared preferences.
 */
package com.FennoTro.FennoTro.services.optimizely

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.FennoTro.R
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager

import java.util.concurrent.TimeUnit

class OptimizelyService(
	private val context: Context,
	private val sharedPreferences: SharedPreferences,
	private val realmRepository: RealmRepository
) {
	private val builder: OptimizelyManager.Builder = OptimizelyManager.builder()
	private val manager: OptimizelyManager = builder.withEventDispatchInterval(60, TimeUnit.SECONDS)
		.withDatafileDownloadInterval(15L, TimeUnit.MINUTES)
		.withSDKKey(context.getString(R.string.optimizely_key))
		.build(context)

	fun initialize(sdkKey: String) {
		// The cast to Int? selects the initialize overload that takes a raw datafile resource id,
		// here none.
		manager.initialize(context, null as Int?)
	}

	fun isExperimentEnabled(experiment: OptimizelyExperiment): Boolean {
		// Initializes synchronously so the client is ready before the variation is read.
		val optimizelyClient: OptimizelyClient = manager.initialize(context, null as Int?)
		val variation = optimizelyClient.activate(experiment.key, getId())

		// A null variation, meaning the user was not bucketed, gives false; otherwise the
		// variation must equal variationOn and must not equal variationOff.
		return variation != null && !variation.`is`(experiment.variationOff) && variation.`is`(
			experiment.variationOn
		)
	}

	private fun getId(): String {
		// Any exception while reading the person context also falls back to the device id.
		return try {
			if (SingletonPersonContextManager.getInstanceForViewModel() != null) {
				val loggedInUserContext = SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository)
				if (loggedInUserContext?.auth != null) {
					val authenticatedUser: AuthenticatedUserModel? = SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository)?.auth
					// Only an explicit true counts as logged in; a null flag is treated as logged
					// out.
					val isUserAuthenticated = authenticatedUser != null && (authenticatedUser.isLogged_in == true)
					if (isUserAuthenticated) {
						if (SingletonPersonContextManager.getInstanceForViewModel().getPrimaryPerson(realmRepository) != null) {
							"${SingletonPersonContextManager.getInstanceForViewModel().getPrimaryPerson(realmRepository)?.id}"
						} else {
							"${sharedPreferences.getString("device_UUID", "")}"
						}
					} else {
						"${sharedPreferences.getString("device_UUID", "")}"
					}
				} else {
					"${sharedPreferences.getString("device_UUID", "")}"
				}
			} else {
				"${sharedPreferences.getString("device_UUID", "")}"
			}
		} catch (exception: Exception) {
			"${sharedPreferences.getString("device_UUID", "")}"
		}
	}
}
