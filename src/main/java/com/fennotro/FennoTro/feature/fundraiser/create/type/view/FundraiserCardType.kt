/*
 * Names the two card kinds, story and clips, for the fundraiser type view.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.type.view

enum class FundraiserCardType {
    STORY,
    CLIPS
}
