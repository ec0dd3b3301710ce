package app.entity

/** The Room entity under the name its callers in this package use. */
typealias ActiveFundEntity = com.fennotro.database.model.ActiveFundEntity
