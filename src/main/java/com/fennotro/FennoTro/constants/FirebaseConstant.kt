/*
 * Collects string constants in three nested classes, each exposing them through a companion
 * object, so callers write FirebaseConstant.FirebaseEvents.USER_LOGIN without creating any
 * instance. Property keys, share-sheet targets and event names are kept in separate groups.
 */
package com.FennoTro.FennoTro.constants

class FirebaseConstant {

    /**
     * Most values are the camelCase form of the constant name, but SHARE_KEY and EVENT_ID map to
     * "share" and "event". Look values up here rather than deriving them from the names.
     */
    class FirebaseProperties {
        companion object {
            const val PLATFORM = "platform"
            const val SCREEN_NAME = "screenName"
            const val EVENT_AT = "eventAt"
            const val CAMPAIGN_ID = "campaignId"
            const val USER_ID = "userId"
            const val PERSON_ID = "personId"
            const val ORGANIZER_ID = "organizerId"
            const val USER_TYPE = "userType"
            const val LANGUAGE = "language"
            const val CAMPAIGN_URL = "campaignUrl"
            const val SHARE_KEY = "share"
            const val SHARE_METHOD = "shareMethod"
            const val CAMPAIGN_NAME = "campaignName"
            const val EVENT_ID = "event"
            const val UUID = "uuid"
            const val FUND_ID = "fundId"
            const val EVENT_NAME = "eventName"
            const val IS_CO = "isCO"
        }
    }

    /**
     * Values follow no single case rule: FB_MESSENGER and MORE_OPTIONS are camelCase, while
     * KAKAO_TALK and COPY_LINK are all lowercase. Compare against these constants instead of
     * building strings.
     */
    class FirebaseShareSheet {
        companion object {
            const val CONTACT_PICKER = "contactPicker"
            const val FACEBOOK = "facebook"
            const val FACEBOOK_STORIES = "facebookStories"
            const val FB_MESSENGER = "facebookMessenger"
            const val SMS = "sms"
            const val WHATSAPP = "whatsapp"
            const val SNAP_CHAT = "snapchat"
            const val INSTAGRAM = "instagram"
            const val TWITTER = "twitter"
            const val KAKAO_TALK = "kakaotalk"
            const val LINE = "line"
            const val EMAIL = "email"
            const val COPY_LINK = "copylink"
            const val MORE_OPTIONS = "moreOptions"
        }
    }

    /**
     * Five values end in Page and five do not. CAMPAIGN_FAV expands to "campaignFavorite", so the
     * short constant name differs from its string.
     */
    class FirebaseEvents {
        companion object {
            const val SIGN_IN_PAGE = "signInPage"
            const val SIGN_UP_PAGE = "signUpPage"
            const val SHARE_SHEET_PAGE = "shareSheetPage"
            const val USER_LOGIN = "userLogin"
            const val CAMPAIGN_SHARE = "campaignShare"
            const val CAMPAIGN_START = "campaignStart"
            const val CAMPAIGN_FAV = "campaignFavorite"
            const val CAMPAIGN_CREATE_PAGE = "campaignCreatePage"
            const val CAMPAIGN_LAUNCHED_PAGE = "campaignLaunchedPage"
            const val CAMPAIGN_COMPLETE = "campaignComplete"
        }
    }
}
