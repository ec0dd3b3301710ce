/*
 * Holds a private lambda that accepts a PhotoOptions value and discards it.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import com.fennotro.dsm.constants.PhotoOptions

private val PreviewFundraiserCreateStoryScreenPhotoSelected5: (PhotoOptions) -> Unit = {}
