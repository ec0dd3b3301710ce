/*
 * A mutable data class whose equals, hashCode and copy use all four constructor properties.
 */
package com.fennotro.model

data class Category(
    var id: Int,
    var name: String,
    var shortname: String,
    var order: Int,
)
