/*
 * Sends a message to a fundraiser's organizer through the API and forwards screen events to the
 * logger. The request uses the inherited token, and its subscription is registered through
 * addDisposable rather than kept here.
 */
package com.FennoTro.FennoTro.feature.fundraiser.email.viewmodel

import android.content.SharedPreferences

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.request.SendMessageOrganizerBody
import com.FennoTro.services.co.IFennoTroApiService

import timber.log.Timber

class ContactCampaignOrganizerViewModel(
	realmRepository: RealmRepository,
	val logger: BaseLogger,
	val sharedPreferences: SharedPreferences,
	val apiService: IFennoTroApiService): BaseViewModel(realmRepository) {

	/**
	 * Sends with the fixed type "contact_co". Success is ignored; an error is logged and handed to
	 * onError.
	 */
	fun sendMessage(fundUrl:String, name:String, message:String, email:String, recaptcha: String, onError: (Throwable) -> Unit){
		// The body's field order is type, name, recaptcha, message, email, which differs from this
		// method's parameter order.
		val body = SendMessageOrganizerBody("contact_co", name, recaptcha, message, email)
		addDisposable(apiService.sendMessageOrganizerAsync(token, fundUrl, body)
				.subscribe({  }, { Timber.e(it); onError(it) }))
	}
	fun eventLog(event: String) {
		logger.event(event)
	}

	fun eventLog(event: String, param: MutableMap<String, Any?>) {
		logger.eventWithMeta(event, param )
	}
}
