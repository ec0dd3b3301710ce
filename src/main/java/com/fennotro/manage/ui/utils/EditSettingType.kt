/*
 * Names the three toggleable settings an EditSettingsItem can represent.
 */
package com.fennotro.manage.ui.utils

enum class EditSettingType {
    AcceptDonations,
    DonorsCanLeaveComments,
    AppearInSearchResults
}
