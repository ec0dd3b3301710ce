/*
 * Builds a one-line label from the city, then ", state" if a state is set, then " | EIN x" if an
 * EIN is set.
 */
package com.fennotro.fundexperience.ui.utils.extensions

import com.fennotro.model.Charity

fun Charity.getFormattedAddressAndEin(): String =
    this.address?.city.orEmpty().let { if (this.address?.state != null) "$it, ${this.address?.state}" else it }
        .let { if (this.ein != null) "$it | EIN ${this.ein}" else it }
