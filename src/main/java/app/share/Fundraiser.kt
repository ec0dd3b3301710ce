/*
 * Holds a fundraiser's name, owner, campaign image URL, description and numeric id.
 */
package app.share

data class Fundraiser(
    val fundName: String,
    val ownerName: String,
    val campaignImageUrl: String,
    val fundDescription: String,
    val fundId: Long
)
