/*
 * Holds an optional button label and the callback to run on click.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

class FundraiserFooterModelAdapter(val buttonText: String? = null, val buttonEventClick: () -> Unit)
