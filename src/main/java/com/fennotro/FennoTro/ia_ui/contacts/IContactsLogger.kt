/*
 * Declares twelve contact-screen logging calls, which ContactsLogger implements. Six of them take
 * values that become event metadata, and six take none.
 */
package com.FennoTro.FennoTro.ia_ui.contacts

interface IContactsLogger {
    fun logContactTapped(hasDonated: Boolean)

    /**
     * The implementation logs this under the event name contact_nux_failed.
     */
    fun logMediaUnprepared(reason: String)

    fun logPhonebookSavedResult(success: Boolean, phonebookContacts: Int)

    fun logContactFeedImpression(referredFrom: String, numberOfContacts: Int)

    fun logContactFeedClicked(callToAction: String)

    fun logContactSwiped(direction: String)

    fun logContactResendClicked()

    fun logContactMarkedDonated()

    fun logContactDeleted()

    fun logContactNuxShown()

    fun logContactNuxDismissed()

    fun logContactFiltered()
}
