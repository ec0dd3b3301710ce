/*
 * Stores the most recent share channel in Realm under the primary key id.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * The channel is kept as a String rather than as LastShareChannel, and unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class LastShareStateModel(@PrimaryKey var id: Long = 0, var lastShareChannel: String = "") : RealmObject(), Serializable
