/*
 * Describes a charity; every field defaults to null, so Charity() builds an empty instance.
 */
package com.fennotro.model

data class Charity(
    var npoId: String? = null,
    var ein: String? = null,
    var name: String? = null,
    var logoUrl: String? = null,
    var description: String? = null,
    var address: Address? = null
)
