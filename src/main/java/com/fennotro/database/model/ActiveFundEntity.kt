/*
 * Row of the active_fund table; fundId is the primary key, so ActiveFundDao.insert with an
 * existing id replaces that row.
 */
package com.fennotro.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "active_fund")
data class ActiveFundEntity(
    @PrimaryKey val fundId: Long,
    val fundName: String,
    val thumbnailUrl: String,
    val fundUrl: String,
    val currency: String?,
    val goalAmount: Long?,
    val isCharity: Boolean,
    val countryCode: String?
)
