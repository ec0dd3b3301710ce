/*
 * Pairs each campaign status with its integer code, numbered 0 through 5.
 */
package com.FennoTro.data.database.realms.constants

enum class CampaignStatusConstants(val status:Int) {
    DELETED(0),
    ACTIVE(1),
    SLEEP_MODE(2),
    SUSPENDED(3),
    SUSPENDED_REVIEW(4),
    REVIEW(5);
}
