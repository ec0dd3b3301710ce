/*
 * Immutable country record that implements java.io.Serializable, so Java serialization can write
 * it.
 */
package com.fennotro.model

data class Country(val iso: String, val phoneCode: String, val name: String) : java.io.Serializable
