/*
 * Mutable donation record where every field defaults to null except amount, which is 0.0, and
 * isAnonymous, which is false.
 */
package com.fennotro.model

/**
 * Declared as a plain class rather than a data class, so equals and hashCode use object identity;
 * content can point back to a Content, which may itself hold a Donation.
 */
class Donation(

    var donationId: Int? = null,
    var fundId: Int? = null,
    var amount: Double = 0.toDouble(),
    var currencycode: String? = null,
    var isOffline: Boolean? = null,
    var isAnonymous: Boolean = false,
    var shareThankyou: String? = null,
    var thankyous: List<Any>? = null,
    var name: String? = null,
    var createdAt: String? = null,
    var timestamp: String? = null,
    var comment: String? = null,
    var thankyouSent: String? = null,
    var profileUrl: String? = null,
    var hasEmail: Boolean? = null,
    var status: Int? = null,
    var content: Content? = null,
    var verified: Boolean? = null,
    var checkoutId: String? = null

)
