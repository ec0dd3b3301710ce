/*
 * Keeps website and help-centre addresses as constants in the nested Url object. The three support
 * entries all use the same support host, while URL_WEBSITE points elsewhere.
 */
package com.FennoTro.FennoTro.constants

class UrlConstants {

    object Url {
        const val URL_WEBSITE = "https://crowdfund.example"
        const val URL_HELP = "https://support.crowdfund.example/hc/en-us"
        const val URL_SUPPORT_DELETE = "https://support.crowdfund.example/hc/articles/203604074-How-Do-I-Delete-My-Fundraiser"
        const val URL_SUPPORT_REACTIVATE_FUNDRAISER = "https://support.crowdfund.example/hc/articles/360037701712-Reactivate-Fundraiser"
    }
}
