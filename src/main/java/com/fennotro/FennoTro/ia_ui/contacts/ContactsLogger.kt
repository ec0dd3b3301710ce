/*
 * Sends contact-screen analytics events through the injected BaseLogger. Methods that carry values
 * put them in a new HashMap, which goes to eventWithMeta as its third argument with an empty map
 * as the second. Methods without values call event with only the event name. Each method wraps its
 * call in a try/catch on Exception and reports a failure through logger.error under TAG, so a
 * logging error is not passed back to the caller. The methods share no state beyond logger and TAG
 * and can be called in any order.
 */
package com.FennoTro.FennoTro.ia_ui.contacts

import com.FennoTro.logging.BaseLogger

import java.util.HashMap

class ContactsLogger(val logger: BaseLogger) : IContactsLogger {
    /**
     * Evaluates to "ContactsLogger" and tags every error entry this class writes.
     */
    val TAG: String = ContactsLogger::class.java.simpleName

    override fun logContactTapped(hasDonated: Boolean) {
        try {
            // Example: logContactTapped(true) sends contact_tapped with the metadata
            // has_donated=true.
            val additionalData = HashMap<String, Any>()
            additionalData["has_donated"] = hasDonated
            logger.eventWithMeta("contact_tapped", emptyMap(), additionalData)
        } catch (e: Exception) {
            logger.error(TAG, "failed to log if the contact has donated", e)
        }
    }

    /**
     * The reason goes under the key error, and the event is named contact_nux_failed rather than
     * after this method.
     */
    override fun logMediaUnprepared(reason: String) {
        try {
            val additionalData = HashMap<String, Any>()
            additionalData["error"] = reason
            logger.eventWithMeta("contact_nux_failed", emptyMap(), additionalData)
        } catch (e: Exception) {
            logger.error(TAG, "failed to log why the media player failed", e)
        }
    }

    /**
     * Example: logPhonebookSavedResult(false, 0) sends phonebook_saved_result with success=false
     * and phonebook_contacts=0.
     */
    override fun logPhonebookSavedResult(success: Boolean, phonebookContacts: Int) {
        try {
            val additionalData = HashMap<String, Any>()
            additionalData["success"] = success
            additionalData["phonebook_contacts"] = phonebookContacts
            logger.eventWithMeta("phonebook_saved_result", emptyMap(), additionalData)
        } catch (e: Exception) {
            logger.error(TAG, "Could not log phonebook saved result", e)
        }
    }

    override fun logContactFeedImpression(referredFrom: String, numberOfContacts: Int) {
        try {
            val additionalData = HashMap<String, Any>()
            additionalData["referred_from"] = referredFrom
            // The count is stored under the key contacts, not numberOfContacts.
            additionalData["contacts"] = numberOfContacts
            logger.eventWithMeta("contact_feed_impression", emptyMap(), additionalData)
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact feed impression", e)
        }
    }

    override fun logContactFeedClicked(callToAction: String) {
        try {
            val additionalData = HashMap<String, Any>()
            additionalData["call_to_action"] = callToAction
            logger.eventWithMeta("contact_feed_clicked", emptyMap(), additionalData)
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact feed clicked", e)
        }
    }

    /**
     * The direction string is passed through unchecked, so any value the caller gives is logged as
     * it is.
     */
    override fun logContactSwiped(direction: String) {
        try {
            val additionalData = HashMap<String, Any>()
            additionalData["direction"] = direction
            logger.eventWithMeta("contact_swiped", emptyMap(), additionalData)
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact swiped", e)
        }
    }

    override fun logContactMarkedDonated() {
        try {
            // No metadata is sent for this or the other no-argument events; only the event name
            // reaches the logger.
            logger.event("contact_marked_donated")
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact marked donated", e)
        }
    }

    override fun logContactDeleted() {
        try {
            logger.event("contact_deleted")
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact deleted", e)
        }
    }

    override fun logContactResendClicked() {
        try {
            logger.event("contact_resend_clicked")
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact resend clicked", e)
        }
    }

    override fun logContactNuxShown() {
        try {
            logger.event("contact_nux_shown")
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact nux shown", e)
        }
    }

    override fun logContactNuxDismissed() {
        try {
            logger.event("contact_nux_dismissed")
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact nux dismissed", e)
        }
    }

    override fun logContactFiltered() {
        try {
            logger.event("contact_filtered")
        } catch (e: Exception) {
            logger.error(TAG, "Could not log contact filtered", e)
        }
    }
}
