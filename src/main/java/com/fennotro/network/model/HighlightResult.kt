package com.fennotro.network.model

import Tb.b_2

/**
 * All six fields are non-null with no defaults, so each must be supplied at construction.
 */
data class HighlightResult(
    @b_2("bene_name")
    val beneName: BeneName,
    @b_2("funddescription_cleaned")
    val funddescriptionCleaned: FunddescriptionCleaned,
    @b_2("fundname_cleaned")
    val fundnameCleaned: FundnameCleaned,
    @b_2("locationtext")
    val locationtext: Locationtext,
    @b_2("url")
    val url: Url,
    @b_2("username")
    val username: Username
)
