/*
 * Callback contract through which the comment adapter asks its host for the currency string.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

interface CommentAdapterEvents {
    fun getCurrency(): String
}
