/*
 * Holds a fund's optional thumbnail URL and name, plus a draft flag.
 */
package com.fennotro.account.ui.screens

data class FundDetails(
    val thumbnailUrl: String?,
    val fundName: String?,
    val isDraft: Boolean
){}
