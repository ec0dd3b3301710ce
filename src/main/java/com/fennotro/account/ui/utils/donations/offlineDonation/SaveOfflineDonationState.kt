/*
 * An empty class with no state, members or subclasses.
 */
package com.fennotro.account.ui.utils.donations.offlineDonation

class SaveOfflineDonationState
