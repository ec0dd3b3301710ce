/*
 * Holds a private lambda with no parameters and an empty body.
 */
package com.fennotro.fundexperience.ui.screens.campaign

private val PreviewFundraiserCreateStoryScreenNoOp7: () -> Unit = {}
