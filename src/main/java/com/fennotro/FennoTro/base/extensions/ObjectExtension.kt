/*
 * Wraps any single value, null included, in a new one-element mutable list.
 */
package com.FennoTro.FennoTro.base.extensions

fun <T> T.asList(): MutableList<T> {
    return arrayListOf(this)
}
