package com.FennoTro.FennoTro.services

class NavigationService {
    /**
     * Request codes for activities started for a result, so a returned result can be traced to its
     * request. Every value here is distinct; a new code must take an unused number, or two
     * requests could not be told apart.
     */
    object RequestCodes {
        // start activity requests
        const val REQUEST_SELECT_PICTURE = 101
        const val EDIT_CAMPAIGN = 102
        const val UPDATES_FEED_REFRESH = 104
        const val DONATION_THANKS_REFRESH = 105
        const val REQUEST_CODE_EMAIL_SENT = 202
        const val REQUEST_CODE_SMS_SENT = 201
        const val REQUEST_TAKE_PHOTO = 303
        const val REQUEST_CODE_UPDATE_ALL = 3333
        const val REQUEST_CODE_GET_LINK = 419
        const val REQUEST_CODE_DISPLAY_MEDIA = 420
        const val REQUEST_CODE_YOUTUBE_PLAYER = 590
        const val REQUEST_CODE_DELETE = 653
        const val REQUEST_CODE_DONATIONS = 679
        const val REQUEST_CODE_TEAM_INVITE = 567
        const val REQUEST_CODE_TEAM_SETTINGS = 456
        const val REQUEST_CODE_TEAM_PICKER = 876
        const val REQUEST_CODE_CATEGORY = 6000
        const val REQUEST_CODE_SERVICE_DATE = 5706
        const val REQUEST_VIDEO_PLAY_COMPONENT = 5705
        const val REQUEST_CODE_SELECT_ORGANIZATION = 5691
        const val REQUEST_CODE_STRIPE_OAUTH = 5695
        const val REQUEST_CODE_EDITOR_STORY_COMPONENT = 5690
        const val REQUEST_CODE_LOCATION_COMPONENT_SEARCH = 6699
        /**
         * This is separate from REQUEST_TAKE_PHOTO (303), so the two camera requests can be told
         * apart.
         */
        const val CAMERA_RQ = 6969
        const val MANAGER_CAMPAIGN = 107
        const val REQUEST_CODE_TEAM_MANAGE = 678
        const val REQUEST_CODE_REFERRED_BY = 5693
        const val REQUEST_CODE_FUNDRAISER_CREATE_FLOW = 5692
        const val REQUEST_CODE_REFRESH_DONATIONS = 1313
        const val REQUEST_CODE_DISCARD_VIDEO = 6001
        const val REQUEST_CODE_BENEFICIARY = 6002
        const val REQUEST_CODE_CLIPS_LAUNCH = 6003
        const val REQUEST_CODE_CONTACT_PICKER = 106
        const val REQUEST_CODE_WHATSAPP_SENT = 109
        const val REQUEST_CODE_TWITTER_SENT = 110
        /**
         * Settings-related codes sit in the 890–902 range; 900 is not taken.
         */
        const val REQUEST_CODE_SETTINGS = 890
        /**
         * The double underscore is part of the name; references must match it exactly.
         */
        const val REQUEST_CODE__SELECT_CAMPAIGN = 20909
        const val REQUEST_CODE_COMMENT_MANAGE = 789
        const val REQUEST_CODE_DONATE_WEB_VIEW = 20002
        const val REQUEST_CODE_LOCATION_UPDATE = 20009
        const val REQUEST_CODE_ACCOUNT_SETTINGS = 891
        const val REQUEST_CODE_CHANGE_PASSWORD = 893
        const val REQUEST_CODE_DELETE_ACCOUNT = 892
        const val REQUEST_CODE_EMAIL_NOTIFICATION = 894
        const val REQUEST_CODE_HELP = 895
        const val REQUEST_CODE_DISCONNECT_FACEBOOK = 896
        const val REQUEST_CODE_PAYMENT_METHOD = 897
        const val REQUEST_CODE_MFA = 898
        const val REQUEST_CODE_COUNTRY_SELECTOR = 899
        const val REQUEST_CODE_CONNECT_FACEBOOK = 901
        const val REQUEST_CODE_CREATE_FUNDRAISER_INVITE_TEAM_MEMBER = 902
    }
}
