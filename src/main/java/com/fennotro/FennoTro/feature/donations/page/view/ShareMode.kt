/*
 * Lists two share modes as enum constants: email and text.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

enum class ShareMode {
    SHARE_EMAIL,
    SHARE_TEXT
}
