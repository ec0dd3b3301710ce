/*
 * Holds a private lambda that accepts a String and does nothing.
 */
package com.fennotro.fundexperience.ui.screens.campaign

private val PreviewFundraiserCreateStoryScreenTextChanged6: (String) -> Unit = {}
