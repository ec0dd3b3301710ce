/*
 * Holds a private lambda that accepts an Int and ignores it.
 */
package com.fennotro.fundexperience.ui.screens.campaign

private val PreviewFundraiserCreateStoryScreenNoOpInt4: (Int) -> Unit = {}
