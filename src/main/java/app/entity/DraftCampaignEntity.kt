package app.entity

/** The Room entity under the name its callers in this package use. */
typealias DraftCampaignEntity = com.fennotro.database.model.DraftCampaignEntity
