package com.fennotro.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns _id on insert when it is left at 0.
 */
@Entity(tableName = "kyc_details")
data class KycDetailsEntity(
    @PrimaryKey(autoGenerate = true)
    val _id: Int = 0,
    val mailingAddress: String,
    val postCode: String,
    val city: String,
    val province: String,
    val dob: String,
    val phoneNumber: String
)
