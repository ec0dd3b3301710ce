/*
 * Holds a province's display name together with its initials.
 */
package com.fennotro.common.util.provinceUtils

data class ProvinceModel(
    val provinceName: String = "",
    val provinceInitials: String = "",
)
