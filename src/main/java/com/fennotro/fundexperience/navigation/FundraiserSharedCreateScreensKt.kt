/*
 * Sets the JVM facade class name and defines the country-code argument key.
 */
@file:JvmName("FundraiserSharedCreateScreensKt")

package com.fennotro.fundexperience.navigation

const val ARGUMENT_COUNTRY_CODE = "countryCode"
