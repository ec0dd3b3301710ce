/*
 * Holds a single mutable build_fund flag for a donor conversion request.
 */
package com.FennoTro.services.api.request

data class ConvertDonorToCOBody (
        var build_fund: Boolean
)
