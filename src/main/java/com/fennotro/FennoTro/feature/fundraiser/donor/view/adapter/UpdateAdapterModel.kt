/*
 * Immutable holder bundling a post update with its context values; every property has a default,
 * so construction needs no arguments.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.PostUpdateModel

class UpdateAdapterModel(
    val postUpdate: PostUpdateModel = PostUpdateModel(),
    val organizerId: Long = 0L,
    val updateCount: Int = 0,
    val groupMember: GroupMember = GroupMember(),
    val isFromManage: Boolean = false
)
