/*
 * Holds an alert record stored in Realm under its id, with unknown JSON fields ignored when
 * Jackson reads it; lastTimeDismissed starts at -1.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
open class AlertData(
        @PrimaryKey var id: Long = 0,
        var severity: String = "",
        var message: String = "",
        var url: String = "",
        var cta: String = "",
        var typeKey: String = "",
        var lastTimeDismissed: Long = -1
) : RealmObject(), Serializable
