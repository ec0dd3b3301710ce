/*
 * Describes a page section: its SectionType, an item count, a manage flag and an optional title.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity

class SectionNameModel(
    val type: FundraiserPageDonorActivity.SectionType,
    val count: Int = 0,
    val isFromManage: Boolean = false,
    val title: String? = null
)
