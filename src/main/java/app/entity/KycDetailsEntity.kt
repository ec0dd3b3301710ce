package app.entity

/** The Room entity under the name its callers in this package use. */
typealias KycDetailsEntity = com.fennotro.database.model.KycDetailsEntity
