package app.entity

/** The Room entity under the name its callers in this package use. */
typealias AppDataEntity = com.fennotro.database.model.AppDataEntity
