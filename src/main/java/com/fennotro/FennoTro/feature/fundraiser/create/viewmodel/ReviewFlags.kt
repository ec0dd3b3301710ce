/*
 * Mutable pair of boolean flags, both false until they are set.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

class ReviewFlags {
    var warnings = false
    var underReview = false
}
