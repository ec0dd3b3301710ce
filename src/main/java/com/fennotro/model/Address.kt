/*
 * Holds an optional location of city, state and country code, with every field defaulting to null.
 */
package com.fennotro.model

data class Address(val city: String? = null, val state: String? = null, val countryCode: String? = null)
