/*
 * Immutable values for a campaign share image: image and share links, title, currency, amounts,
 * donation count and remaining amount text.
 */
package com.FennoTro.FennoTro.model

class ImageShareModel {
    val url: String?
    val urlShare: String
    val title: String
    val currency: String
    val currentAmount: Long
    val goalAmount: Long
    val donationCount: Int
    val restAmount: String

    /**
     * Only url has a default, used when the argument is omitted. An explicit null is kept as null.
     */
    constructor(url: String? = "https://images.example/share/default_138.jpg", urlShare: String, title: String, currency: String, currentAmount: Long, goalAmount: Long, donationCount: Int, restAmount: String) {
        this.url = url
        this.urlShare = urlShare
        this.title = title
        this.currency = currency
        this.currentAmount = currentAmount
        this.goalAmount = goalAmount
        this.donationCount = donationCount
        this.restAmount = restAmount
    }
}
