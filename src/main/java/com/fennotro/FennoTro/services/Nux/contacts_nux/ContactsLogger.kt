/*
 * Turns contact-screen interactions into named analytics events on the shared logger. Methods that
 * carry data build a fresh map of metadata and pass it to eventWithMeta with an empty map as the
 * second argument. The other methods call event with only a name. Every method wraps its call in a
 * try/catch, so a logging failure is reported through error with this class's TAG and never
 * reaches the caller.
 */
package com.FennoTro.FennoTro.services.Nux.contacts_nux

import com.FennoTro.FennoTro.ia_ui.contacts.IContactsLogger
import com.FennoTro.logging.BaseLogger

class ContactsLogger(val logger: BaseLogger) : IContactsLogger {

    /**
     * Simple class name, used only as the tag when a failed event is reported.
     */
    val TAG = ContactsLogger::class.java.simpleName

    override fun logContactTapped(hasDonated: Boolean) {
        try {
            val metaMap = HashMap<String, Any>()
            metaMap.put("has_donated", hasDonated)
            // The empty map fills the second argument of eventWithMeta; only the third argument
            // carries this event's metadata.
            logger.eventWithMeta("contact_tapped", mapOf(), metaMap)
        } catch (ex: Exception) {
            logger.error(TAG, "failed to log if the contact has donated", ex)
        }
    }

    override fun logMediaUnprepared(reason: String) {
        try {
            val metaMap = HashMap<String, Any>()
            // The caller's reason text is stored as-is under the key error of the
            // contact_nux_failed event.
            metaMap["error"] = reason

            logger.eventWithMeta("contact_nux_failed", mapOf(), metaMap)
        } catch (ex: Exception) {
            logger.error(TAG, "failed to log why the media player failed", ex)
        }

    }

    /**
     * Outcome and count travel in one event, so success=true with 0 phonebook contacts is still
     * reported as a success.
     */
    override fun logPhonebookSavedResult(success: Boolean, phonebookContacts: Int) {
        try {
            val metaMap = HashMap<String, Any>()
            metaMap["success"] = success
            metaMap["phonebook_contacts"] = phonebookContacts
            logger.eventWithMeta("phonebook_saved_result", mapOf(), metaMap)
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log phonebook saved result", ex)
        }
    }

    override fun logContactFeedImpression(referredFrom: String, numberOfContacts: Int) {
        try {
            val metaMap = HashMap<String, Any>()
            // referredFrom is stored under referred_from, and the count under contacts, not under
            // a key matching the parameter name.
            metaMap["referred_from"] = referredFrom
            metaMap["contacts"] = numberOfContacts
            logger.eventWithMeta("contact_feed_impression", mapOf(), metaMap)
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact feed impression", ex)
        }
    }

    override fun logContactFeedClicked(callToAction: String) {
        try {
            val metaMap = HashMap<String, Any>()
            metaMap["call_to_action"] = callToAction
            logger.eventWithMeta("contact_feed_clicked", mapOf(), metaMap)
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact feed clicked", ex)
        }
    }

    override fun logContactSwiped(direction: String) {
        try {
            val metaMap = HashMap<String, Any>()
            metaMap["direction"] = direction
            logger.eventWithMeta("contact_swiped", mapOf(), metaMap)
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact swiped", ex)
        }
    }

    /**
     * This method and the ones after it carry no metadata, so they use event instead of
     * eventWithMeta.
     */
    override fun logContactMarkedDonated() {
        try {
            logger.event("contact_marked_donated")
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact marked donated", ex)
        }
    }

    override fun logContactDeleted() {
        try {
            logger.event("contact_deleted")
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact deleted", ex)
        }
    }

    override fun logContactResendClicked() {
        try {
            logger.event("contact_resend_clicked")
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact resend clicked", ex)
        }
    }

    override fun logContactNuxShown() {
        try {
            logger.event("contact_nux_shown")
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact nux shown", ex)
        }
    }

    override fun logContactNuxDismissed() {
        try {
            logger.event("contact_nux_dismissed")
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact nux dismissed", ex)
        }
    }

    override fun logContactFiltered() {
        try {
            logger.event("contact_filtered")
        } catch (ex: Exception) {
            logger.error(TAG, "Could not log contact filtered", ex)
        }
    }
}
