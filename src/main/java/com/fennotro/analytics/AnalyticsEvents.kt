/*
 * Declares a single object holding only compile-time String constants, grouped under comments by
 * screen or flow; the names suggest analytics event names plus the keys and values sent with them.
 * There are no methods, no mutable state and no call order: callers read a constant as
 * AnalyticsEvents.NAME. Each const val is inlined as a literal where it is used, so a changed
 * value reaches a caller only once that caller is recompiled. Values come in several forms
 * (PascalCase names, sentence-case phrases, lowercase words, camelCase keys, hyphenated stage
 * words), and any comparison needs the exact string, case included.
 */
package com.fennotro.analytics

/**
 * Centralized constants for all analytics events across the FennoTro application.
 * Use these constants to maintain consistency and avoid typos in event tracking.
 * All analytics events tracked in the FennoTro Android app are defined here.
 */
object AnalyticsEvents {
    // Intro Screen Events
    const val INTROSCREEN = "IntroScreen"
    /**
     * The screen name above and this interaction name are separate strings that share a prefix, so
     * an exact comparison keeps them apart while a prefix match on "IntroScreen" catches both.
     */
    const val INTRO_SCREEN_INTERACTION = "IntroScreenInteraction"
    /**
     * Nothing in this object checks that values are distinct, so two constants given the same
     * string would compile and be indistinguishable downstream; a new constant needs a string not
     * already used here.
     */
    const val SIGN_UP_BUTTON_CLICKED = "SignUpButtonClicked"
    const val SIGN_IN_BUTTON_CLICKED = "SignInButtonClicked"

    // Sign In Screen Events
    const val SIGNINSCREEN = "SignInScreen"
    const val SIGN_IN_SCREEN_INTERACTION = "SignInScreenInteraction"
    /**
     * These PascalCase recaptcha outcomes are full event names; the hyphenated recaptcha words
     * further down are a separate set of stage values and are not interchangeable with these.
     */
    const val SIGN_IN_RECAPTCHA_STARTED = "SignInRecaptchaStarted"
    const val SIGN_IN_RECAPTCHA_SUCCESS = "SignInRecaptchaSuccess"
    const val SIGN_IN_RECAPTCHA_FAILED = "SignInRecaptchaFailed"
    /**
     * Request started, success and failed follow the same three-suffix pattern used by the
     * network, donation and campaign creation groups, so filtering on a suffix such as "Failed"
     * spans several flows at once.
     */
    const val SIGN_IN_REQUEST_STARTED = "SignInRequestStarted"
    const val SIGN_IN_REQUEST_SUCCESS = "SignInRequestSuccess"
    const val SIGN_IN_REQUEST_FAILED = "SignInRequestFailed"
    const val PASSWORD_VISILBIITY_CLICKED = "PasswordVisibilityClicked"
    const val FORGOT_PASSWORD_BUTTON_CLICKED = "ForgotPasswordButtonClicked"

    // OTP / Verification Screen Events
    const val SEND_A_NEW_CODE_CLICKED = "SendANewCodeClicked"

    // Session Events
    const val SESSION_STARTED = "SessionStarted"
    /**
     * Start and end of a session are two separate strings rather than one name with a state value.
     */
    const val SESSION_ENDED = "SessionEnded"

    // Bottom Navigation Events
    const val BOTTOM_NAV_BAR_BUTTON_CLICKED = "BottomNavBarButtonClicked"

    // Network Events
    const val NETWORK_REQUEST_STARTED = "NetworkRequestStarted"
    /**
     * The three network outcomes differ only in their last word, so a trailing-word change here
     * alters which bucket every caller's events fall into.
     */
    const val NETWORK_REQUEST_SUCCESS = "NetworkRequestSuccess"
    const val NETWORK_REQUEST_FAILED = "NetworkRequestFailed"

    // Search Events
    const val SEARCH_INITIATED = "SearchInitiated"
    const val SEARCH_COMPLETED = "SearchCompleted"
    const val SEARCH_RESULT_CLICKED = "SearchResultClicked"

    // Crash Report
    const val CRASH_REPORT = "CrashReport"

    // Onboarding Events
    const val ONBOARDING_STEP_COMPLETED = "OnboardingStepCompleted"
    const val ONBOARDING_SKIPPED = "OnboardingSkipped"

    // Push Notification Events
    const val PUSH_NOTIFICATION_RECEIVED = "PushNotificationReceived"
    const val PUSH_NOTIFICATION_INTERACTED = "PushNotificationInteracted"
    /**
     * Received, interacted and deleted are three separate names, so one notification can yield
     * more than one of these events.
     */
    const val PUSH_NOTIFICATION_DELETED = "PushNotificationDeleted"

    // Share Events
    const val SHARE_SUCCESS = "ShareSuccess"
    const val SHARE_FAILED = "ShareFailed"

    // Profile Events
    const val PROFILE_VIEWED = "ProfileViewed"
    const val PROFILE_EDIT_STARTED = "ProfileEditStarted"
    const val PROFILE_EDIT_COMPLETED = "ProfileEditCompleted"
    const val PROFILE_PICTURE_CHANGED = "ProfilePictureChanged"

    // Donation Events
    const val DONATION_INITIATED = "DonationInitiated"
    const val DONATION_SUCCESS = "DonationSuccess"
    const val DONATION_FAILED = "DonationFailed"

    // Push Navigation Events
    const val PUSH_NAVIGATION_SUCCESS = "PushNavigationSuccess"
    const val PUSH_NAVIGATION_FAILED = "PushNavigationFailed"
    /**
     * A missing fund has its own string, apart from the general navigation failure above, so it is
     * not counted among those failures.
     */
    const val PUSH_NAVIGATION_FUND_NOT_FOUND = "PushNavigationFundNotFound"

    // Feedback Events
    const val FEEDBACK_SUBMITTED = "FeedbackSubmitted"
    const val FEEDBACK_SUBMISSION_FAILED = "FeedbackSubmissionFailed"

    // Device Registration Events
    const val DEVICE_REGISTER_SUCCESS = "DeviceRegisterSuccess"
    const val DEVICE_REGISTER_FAILED = "DeviceRegisterFailed"

    // Sign In Flow Events
    const val SIGN_IN_STARTED = "SignInStarted"

    // Notification CTA Events
    const val NOTIFICATION_CTA_CLICKED_SAY_THANKS = "NotificationCtaClickedSayThanks"
    const val NOTIFICATION_CTA_CLICKED_SHARE_NOW = "NotificationCtaClickedShareNow"
    const val NOTIFICATION_CTA_CLICKED_POST_UPDATE = "NotificationCtaClickedPostUpdate"
    const val NOTIFICATION_CTA_CLICKED_FINISH_SETUP = "NotificationCtaClickedFinishSetup"
    const val NOTIFICATION_CTA_CLICKED_WITHDRAWALS = "NotificationCtaClickedWithdrawals"
    const val NOTIFICATION_CTA_CLICKED_VIEW_FUNDRAISER =
        "NotificationCtaClickedViewFundraiser"
    const val NOTIFICATION_CTA_CLICKED_VIEW_TEAM = "NotificationCtaClickedViewTeam"
    /**
     * Unlike the seven names above it, this value has no "Clicked" in it, so a filter on the
     * prefix "NotificationCtaClicked" does not match it.
     */
    const val NOTIFICATION_CTA_EDIT_CAMPAIGN = "NotificationCtaEditCampaign"

    // Authentication Events
    const val PERSON_ID_REGISTER_SUCCESS = "PersonIdRegisteredSuccess"
    /**
     * The stored string reads "Registered" although the constant name reads "Register"; anything
     * matching the recorded value must use the string on the right.
     */
    const val SIGN_OUT_ON_ERROR = "SignOutOnError"

    // OTP Events
    const val OTP_TEXT_LENGTH_ERROR = "OtpTextLengthError"

    // Create Account Events
    const val CREATE_AN_ACCOUNT = "Create an account"
    /**
     * These four values are sentence-case phrases with spaces, one ending in a question mark,
     * unlike the PascalCase names around them; a match must include the spaces, capitals and
     * punctuation exactly.
     */
    const val FORGOT_YOUR_PASSWORD = "Forgot your password?"
    const val SIGN_IN = "Sign in"
    const val SIGNING_IN = "Signing In"
    const val INITIALIZE_RECAPTCHA_CLIENT = "Initialize Recaptcha client"
    /**
     * This one returns to the PascalCase form, so it and the "Create an account" phrase above are
     * distinct strings.
     */
    const val CREATE_AN_ACCOUNT_BUTTON_CLICKED = "CreateAnAccountButtonClicked"

    // Fundraise Events
    const val START_A_FENNOTRO = "Start a FennoTro"
    const val START_A_FENNOTRO_BUTTON_CLICKED = "StartAFennoTroButtonClicked"
    /**
     * Like the phrases above, this value contains a space; "Share" on the next line is a bare word
     * and matches none of the longer Share names exactly.
     */
    const val FUNDRAISER_PUBLISHED = "Fundraiser Published"
    const val SHARE = "Share"

    // Fundraiser Location Screen Events
    const val CREATE_A_FUNDRAISER_LOCATION_SCREEN_COUNTRY_CLICKED = "CreateAFundraiserLocationScreenCountryClicked"
    const val CREATE_A_FUNDRAISER_LOCATION_SCREEN_USE_MY_LOCATION_CLICKED = "CreateAFundraiserLocationScreenUseMyLocationClicked"
    const val CREATE_A_FUNDRAISER_LOCATION_SCREEN_CATEGORY_BUTTON_CLICKED = "CreateAFundraiserLocationScreenCategoryButtonClicked"
    const val CREATE_A_FUNDRAISER_LOCATION_SCREEN_CONTINUE_BUTTON_CLICKED = "CreateAFundraiserLocationScreenContinueButtonClicked"

    // Fundraise Owner Events
    const val EDIT_SETTINGS_CLICKED = "EditSettingsClicked"
    const val VIEW_LIVE_CLICKED = "ViewLiveClicked"
    /**
     * "CTA" keeps its capitals inside the value, so a case-sensitive match on "ShareCtaClicked"
     * does not find it.
     */
    const val SHARE_CTA_CLICKED = "ShareCTAClicked"

    // Account Tab Events
    const val SIGN_OUT_CANCEL_BUTTON_CLICKED = "SignOutCancelButtonClicked"
    /**
     * Cancel and confirm of sign-out have separate strings, apart from the account screen's own
     * sign-out click further down.
     */
    const val SIGN_OUT_CONFIRM_BUTTON_CLICKED = "SignOutConfirmButtonClicked"
    const val DELETE_ACCOUNT_CLICKED = "DeleteAccountClicked"

    // Constant keys
    const val STARTED = "started"
    /**
     * Lowercase single words, unlike the capitalised event names; they share their meaning with
     * the Started, Success and Failed suffixes but not their case, so the two forms never compare
     * equal.
     */
    const val SUCCESS = "success"
    const val FAILED = "failed"

    // In-App Update Events
    const val IN_APP_UPDATE_START = "InAppUpdateStart"
    /**
     * The six in-app update outcomes each have a distinct string, and resume and resume error are
     * separate from start and error.
     */
    const val IN_APP_UPDATE_SUCCESS = "InAppUpdateSuccess"
    const val IN_APP_UPDATE_ERROR = "InAppUpdateError"
    const val IN_APP_UPDATE_CANCELLED = "InAppUpdateCancelled"
    const val IN_APP_UPDATE_RESUME = "InAppUpdateResume"
    const val IN_APP_UPDATE_RESUME_ERROR = "InAppUpdateResumeError"

    // Fundraiser LaunchScreen Events
    const val FUNDRAISER_LAUNCH_SCREEN_SHARE_BUTTON_CLICKED = "FundraiserLaunchScreenShareButtonClicked"
    const val FUNDRAISER_LAUNCH_SCREEN_SKIP_BUTTON_CLICKED = "FundraiserLaunchScreenSkipButtonClicked"

    // Fundraiser Select Screen Events
    const val FUNDRAISER_SELECT_SCREEN_PLUS_CLICKED = "FundraiserSelectScreenPlusClicked"
    const val FUNDRAISER_SELECT_SCREEN_DRAFT_CLICKED = "FundraiserSelectScreenDraftClicked"
    const val FUNDRAISER_SELECT_BACK_CLICKED = "FundraiserSelectBackClicked"
    /**
     * This button's label matches the account screen's start constant, but the differing screen
     * prefix keeps the two strings apart.
     */
    const val FUNDRAISER_SELECT_SCREEN_START_A_FENNOTRO_CLICKED = "FundraiserSelectScreenStartAFennoTroClicked"
    const val FUNDRAISER_SELECT_SCREEN_ACTIVE_CAMPAIGN_CLICKED = "FundraiserSelectScreenActiveCampaignClicked"

    // Account Screen Events
    const val ACCOUNT_SCREEN_EXPLORE_FUNDRAISER_CLICKED = "AccountScreenExploreFundraiserClicked"
    const val ACCOUNT_SCREEN_START_A_FENNOTRO_CLICKED = "AccountScreenStartAFennoTroClicked"
    const val ACCOUNT_SCREEN_PHOTO_EDIT_CLICKED = "AccountScreenPhotoEditClicked"
    const val ACCOUNT_SCREEN_FUNDRAISER_SELECT_CLICKED = "AccountScreenFundraiserSelectClicked"
    const val ACCOUNT_SCREEN_ACCOUNT_SETTINGS_CLICKED = "AccountScreenAccountSettingsClicked"
    const val ACCOUNT_SCREEN_GET_HELP_CLICKED = "AccountScreenGetHelpClicked"
    /**
     * The account screen's sign-out tap is named apart from the cancel and confirm names in the
     * account tab group.
     */
    const val ACCOUNT_SCREEN_SIGN_OUT_CLICKED = "AccountScreenSignOutClicked"
    const val ACCOUNT_NOTIFICATIONS_CLICKED = "AccountNotificationsClicked"

    // Campaign Creation Events
    const val CAMPAIGN_CREATION_FAILED = "CampaignCreationFailed"
    const val CAMPAIGN_CREATION_SUCCESS = "CampaignCreationSuccess"
    /**
     * Started, success and failed are declared in reverse order here; declaration order in the
     * object has no effect on any value.
     */
    const val CAMPAIGN_CREATION_STARTED = "CampaignCreationStarted"

    // Fundraiser Photo Screen Events
    const val FUNDRAISER_PHOTO_SCREEN_CLOSE_CLICKED = "FundraiserPhotoScreenCloseClicked"
    const val FUNDRAISER_PHOTO_SCREEN_BACK_CLICKED = "FundraiserPhotoScreenBackClicked"
    const val FUNDRAISER_PHOTO_CONTINUE_CLICKED = "FundraiserPhotoContinueClicked"

    // Fundraiser Preview Screen Events
    const val FUNDRAISER_PREVIEW_SCREEN_CLOSE_CLICKED = "FundraiserPreviewScreenCloseClicked"
    const val FUNDRAISER_PREVIEW_SCREEN_BACK_CLICKED = "FundraiserPreviewScreenBackClicked"
    const val FUNDRAISER_PREVIEW_SCREEN_LAUNCH_CLICKED = "FundraiserPreviewScreenLaunchClicked"

    // Fundraiser Story Screen Events
    const val EXPERT_PANEL_ITEM_CLICKED = "ExpertPanelItemClicked"

    // Fundraiser Story Screen Events
    const val FUNDRAISER_CTA_CLICKED = " Fundraiser Create CTA Clicked"

    // Fundraiser Fund Events
    const val FACEBOOK_POST_SUCCESS = "FacebookPostSuccess"
    const val FACEBOOK_POST_ERROR = "FacebookPostError"
    const val FACEBOOK_POST_CANCEL = "FacebookPostCancel"

    /**
     * This ungrouped run holds error names for separate share channels, a location failure and a
     * generic dialog, each with its own string.
     */
    const val SHARE_INSTAGRAM_POST_ERROR = "ShareInstagramPostError"
    const val SHARE_SMS_ERROR = "ShareSmsError"
    const val SHARE_SHEET_ERROR = "ShareSheetError"
    const val SHARE_EMAIL_ERROR = "ShareEmailError"
    const val FAILED_TO_GET_LOCATION = "FailedToGetLocation"
    const val GENERIC_ERROR_DIALOG = "GenericErrorDialog"

    // Location SelectorScreen Events
    const val LOCATION_SELECTOR_SCREEN_BACK_CLICKED = "LocationSelectorScreenBackClicked"
    const val LOCATION_SELECTOR_SCREEN_CLOSE_CLICKED = "LocationSelectorScreenCloseClicked"

    /**
     * These four are lower camelCase, unlike the PascalCase event names above, and the names point
     * to keys and a key value; renaming one changes the key for every caller once they are
     * recompiled.
     */
    const val BUTTON_NAME = "buttonName"
    const val INTERACTION_TYPE = "interactionType"
    const val BUTTON_CLICK = "buttonClick"
    /**
     * A single shared key string for reasons, so every caller that uses it writes under the same
     * key.
     */
    const val REASON = "reason"

    // Error Events
    const val ERROR_OCCURRED = "ErrorOccurred"

    // Expired credentials Dialog Events
    const val EXPIRED_CREDENTIALS_DIALOG_BUTTON_CLICKED = "ExpiredCredentialsDialogButtonClicked"
    const val EXPIRED_CREDENTIALS_DIALOG_DISMISSED = "ExpiredCredentialsDialogDismissed"

    // Local Analytics Logger Events
    const val SIGN_IN_PROCESS = "SignInProcess"
    /**
     * "stage" is a lowercase key, and the four hyphenated words below are the values declared
     * beside it.
     */
    const val STAGE = "stage"
    const val RECAPTCHA_STARTED = "recaptcha-started"
    const val RECAPTCHA_SUCCESS = "recaptcha-success"
    const val RECAPTCHA_FAILED = "recaptcha-failed"
    /**
     * This stage value lacks the "recaptcha-" prefix the three above carry, so a prefix match on
     * "recaptcha-" finds only those three.
     */
    const val RECAPTCHA_SIGNING_IN = "signing-in"

    const val CHARITIES_SEARCH_SCREEN_CLEAR_SEARCH = "CharitiesSearchScreenClearSearch"
    const val CHARITIES_SEARCH_SCREEN_CLOSE_CLICKED = "CharitiesSearchScreenCloseClicked"
    const val CHARITIES_SEARCH_SCREEN_ERROR = "CharitiesSearchScreenError"
    /**
     * The charity search screen's back, close, clear and error names share the
     * "CharitiesSearchScreen" prefix; the selection names below drop the word Screen.
     */
    const val CHARITIES_SEARCH_SCREEN_BACK_CLICKED = "CharitiesSearchScreenBackClicked"

    // Charities Search Events
    const val CHARITIES_SEARCH_CHARITY_SELECTED = "CharitiesSearchCharitySelected"
    const val CHARITIES_SEARCH_CHARITY_SELECTED_ERROR = "CharitiesSearchCharitySelectedError"

    const val FUNDRAISER_CHARITY_CONFIRM_SCREEN_CLOSE_CLICKED = "FundraiserCharityConfirmScreenCloseClicked"
    const val FUNDRAISER_CHARITY_CONFIRM_SCREEN_BACK_CLICKED = "FundraiserCharityConfirmScreenBackClicked"
    const val FUNDRAISER_CHARITY_CONFIRM_SCREEN_BUTTON_CLICKED =
        "FundraiserCharityConfirmScreenButtonClicked"
    /**
     * Wrapped onto two lines only for length; it is an ordinary constant like its neighbours.
     */
    const val FUNDRAISER_CHARITY_CONFIRM_SCREEN_URL_CLICKED =
        "FundraiserCharityConfirmScreenUrlClicked"

    const val BENEFICIARY_SCREEN_CLOSE_CLICKED = "BeneficiaryScreenCloseClicked"
    const val BENEFICIARY_SCREEN_BACK_CLICKED = "BeneficiaryScreenBackClicked"
    const val BENEFICIARY_SCREEN_CONTINUE_CLICKED = "BeneficiaryScreenContinueClicked"
    /**
     * Close, back and continue repeat across the beneficiary, goal selector and charity screens,
     * told apart only by the screen prefix.
     */
    const val BENEFICIARY_SCREEN_BENEFICIARY_CLICKED = "BeneficiaryScreenBeneficiaryClicked"

    const val DELETE_FUND_CLICKED = "DeleteFundClicked"
    const val EDIT_FUND_TOGGLE_SELECTED = "EditFundToggleSelected"

    const val PRIVACY_POLICY_CLICKED = "PrivacyPolicyClicked"
    const val TERMS_CLICKED = "TermsClicked"

    const val GOAL_SELECTOR_SCREEN_CLOSE_CLICKED = "GoalSelectorScreenCloseClicked"
    const val GOAL_SELECTOR_SCREEN_BACK_CLICKED = "GoalSelectorScreenBackClicked"
    const val GOAL_SELECTOR_SCREEN_CONTINUE_CLICKED = "GoalSelectorScreenContinueClicked"

    const val FUNDRAISER_CHARITY_SELECTED_SCREEN_CLOSE_CLICKED = "FundraiserCharitySelectedScreenCloseClicked"
    const val FUNDRAISER_CHARITY_SELECTED_SCREEN_BACK_CLICKED = "FundraiserCharitySelectedScreenBackClicked"
    const val FUNDRAISER_CHARITY_SELECTED_SCREEN_CONTINUE_CLICKED = "FundraiserCharitySelectedScreenContinueClicked"
    /**
     * The remove-charity action is the one name in this group beyond close, back and continue.
     */
    const val FUNDRAISER_CHARITY_SELECTED_SCREEN_REMOVE_CHARITY_CLICKED = "FundraiserCharitySelectedScreenRemoveCharityClicked"

    /**
     * This value begins "FundraiserCreateStoryScreen" while the story screen group below begins
     * "CreateAStoryScreen", so the two prefixes never overlap.
     */
    const val FUNDRAISER_CREATE_STORY_SCREEN_CONTINUE_CLICKED = "FundraiserCreateStoryScreenContinueClicked"

    // Create a Story Screen Events
    const val CREATE_A_STORY_SCREEN_CLOSE_CLICKED = "CreateAStoryScreenCloseClicked"
    const val CREATE_A_STORY_SCREEN_BACK_CLICKED = "CreateAStoryScreenBackClicked"
    const val RICH_TEXT_PHOTO_CLICKED = "RichTextPhotoClicked"
    const val BOTTOM_SHEET_ADD_YOUTUBE_LINK_CLICKED = "BottomSheetAddYoutubeLinkClicked"
    const val BOTTOM_SHEET_CHOSE_PHOTO_FROM_LIBRARY_CLICKED = "BottomSheetChosePhotoFromLibraryClicked"
    const val BOTTOM_SHEET_TAKE_PHOTO_CLICKED = "BottomSheetTakePhotoClicked"
    const val BOTTOM_SHEET_CLOSE_CLICKED = "BottomSheetCloseClicked"
    const val PHOTO_TRASH_CLICKED = "PhotoTrashClicked"
    const val RICH_TEXT_BOLD_CLICKED = "RichTextBoldClicked"
    const val RICH_TEXT_ITALIC_CLICKED = "RichTextItalicClicked"
    const val RICH_TEXT_BULLETS_CLICKED = "RichTextBulletsClicked"
    /**
     * The rich text names (bold, italic, bullets, link, photo) share the prefix "RichText", apart
     * from the bottom-sheet and trash names in the same group.
     */
    const val RICH_TEXT_LINK_CLICKED = "RichTextLinkClicked"

    const val SHARE_SCREEN_CLOSE_CLICKED = "ShareScreenCloseClicked"
    const val SHARE_SCREEN_MORE_OPTIONS_CLICKED = "ShareScreenMoreOptionsClicked"
    const val SHARE_SCREEN_COPY_CLICKED = "ShareScreenCopyClicked"
    const val SHARE_SCREEN_ITEM_CLICKED = "ShareScreenItemClicked"
    /**
     * Unlike the other share screen names, this one does not end in "Clicked".
     */
    const val SHARE_SCREEN_GET_SHORT_URL = "ShareScreenGetShortUrl"

    // In App Webview Screeen Events
    const val IN_APP_WEBVIEW_SCREEN_BACK_PRESSED = "InAppWebViewScreenBackPressed"

    const val EDIT_UPDATE_SCREEN_GO_BACK_CLICKED = "EditUpdateScreenGoBackClicked"
    const val EDIT_UPDATE_SCREEN_DISCARD_CLICKED = "EditUpdateScreenDiscardClicked"

    // Add Donation Screen Events
    const val ADD_DONATION_SCREEN_MAKE_ANONYMOUS_CLICKED = "AddDonationScreenMakeAnonymousClicked"
    /**
     * "AddDonationScreen" and "AddOfflineDonationScreen" are different prefixes, so these two sit
     * apart under a prefix match.
     */
    const val ADD_OFFLINE_DONATION_SCREEN_ADD_DONATION_CLICKED = "AddOfflineDonationScreenAddDonationClicked"

    // Donation Screen Events
    const val DONATION_SCREEN_ADD_DONATION_CLICKED = "DonationScreenAddDonationClicked"
    const val DONATION_SCREEN_SHARE_BUTTON_CLICKED = "DonationScreenShareButtonClicked"
    const val DONATION_SCREEN_SAVE_THANK_YOU_TEMPLATE_CLICKED = "DonationScreenSaveThankYouTemplateClicked"
    const val DONATION_SCREEN_DELETE_THANK_YOU_TEMPLATE_CLICKED = "DonationScreenDeleteThankYouTemplateClicked"

    const val CLIP_VIDEO_LOADING_FAILED = "ClipVideoLoadingFailed"

    // Donation View Model
    const val DONATION_SCREEN_SAVED_THANK_YOU_NOTE_SUCCESS = "DonationScreenSavedThankYouNoteSuccess"
    const val DONATION_SCREEN_SEND_THANK_YOU_RESPONSE_SUCCESS = "DonationScreenSendThankYouResponseSuccess"
    const val DONATION_SCREEN_SEND_THANK_ALL_RESPONSE_SUCCESS = "DonationScreenSendThankAllResponseSuccess"
    /**
     * The four template names (null, failed to get, parsed, retrieved) are separate strings, so
     * each template outcome is named on its own.
     */
    const val DONATION_SCREEN_TEMPLATE_WAS_NULL = "DonationScreenTemplateWasNull"
    const val DONATION_SCREEN_FAILED_TO_GET_TEMPLATE = "DonationScreenFailedToGetTemplate"
    const val DONATION_SCREEN_TEMPLATE_PARSED = "DonationScreenTemplateParsed"
    const val DONATION_SCREEN_TEMPLATE_SUCCESSFULLY_RETRIEVED = "DonationScreenTemplateSuccessfullyRetrieved"

    const val POST_UPDATE_SCREEN_CLOSE_CLICKED = "PostUpdateScreenCloseClicked"
    const val POST_UPDATE_SCREEN_POST_UPDATE_CLICKED = "PostUpdateScreenPostUpdateClicked"
    const val POST_UPDATE_SCREEN_REMOVE_PHOTO_CLICKED = "PostUpdateScreenRemovePhotoClicked"
    const val POST_UPDATE_SCREEN_DISCARD_CLICKED = "PostUpdateScreenDiscardClicked"
    const val POST_UPDATE_SCREEN_ADD_PHOTO_CLICKED = "PostUpdateScreenAddPhotoClicked"
    /**
     * The post update screen repeats the go back and discard names of the edit update screen, but
     * its prefix keeps the strings distinct.
     */
    const val POST_UPDATE_SCREEN_GO_BACK_CLICKED = "PostUpdateScreenGoBackClicked"

    const val UPDATES_SCREEN_CREATE_UPDATE_CLICKED = "UpdatesScreenCreateUpdateClicked"

    // temp file events
    const val CREATE_TEMP_FILE_FAILED = "CreateTempFileFailed"

    // Fundraiser crash events
    const val CAMPAIGN_DETAILS_ERROR = "CampaignDetailsError"
    /**
     * The share variant is a separate string that extends the base campaign details error value.
     */
    const val CAMPAIGN_DETAILS_ERROR_SHARE = "CampaignDetailsErrorShare"

    // Explore/Discover Screen error events
    const val DISCOVER_SCREEN_ERROR = "DiscoverScreenError"

    // Manage Screen Events
    const val MANAGE_SCREEN_ALERT_DIALOG_CLICKED = "ManageScreenAlertDialogClicked"
    /**
     * Shown and clicked are separate strings, so displaying the dialog and tapping it are recorded
     * as different events.
     */
    const val MANAGE_SCREEN_ALERT_DIALOG_SHOWN = "ManageScreenAlertDialogShown"

    // Manage Edit Events
    const val MANAGE_EDIT_CLICKED = "ManageEditClicked"

    // Manage Share Events
    const val MANAGE_SHARE_CLICKED = "ManageShareClicked"

    // Manage Copy Events
    const val MANAGE_COPY_LINK_CLICKED = "ManageCopy"

    // Manage Edit Events
    const val MANAGE_EDIT_EDIT_CLICKED = "ManageEdit"

    // Manage Edit Screen Events
    const val MANAGE_EDIT_EDIT_SCREEN_CLOSED = "ManageEditEditScreenClosed"
    /**
     * The save steps START, VALIDATE, SUCCESS and END are spread out in declaration order, which
     * changes nothing; each is still a distinct string.
     */
    const val MANAGE_EDIT_EDIT_SCREEN_SAVE_END = "ManageEditEditScreenSaveEnd"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_TITLE = "ManageEditEditScreenEditTitle"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_GOAL_AMOUNT = "ManageEditEditScreenEditGoalAmount"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_STORY = "ManageEditEditScreenEditStory"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_LOCATION = "ManageEditEditScreenEditLocation"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_CATEGORY = "ManageEditEditScreenEditCategory"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_URL = "ManageEditEditScreenEditUrl"
    const val MANAGE_EDIT_EDIT_SCREEN_EDIT_PHOTO = "ManageEditEditScreenEditPhoto"
    const val MANAGE_EDIT_EDIT_SCREEN_BACK_PRESSED = "ManageEditEditScreenBackPressed"
    const val MANAGE_EDIT_EDIT_SCREEN_SAVE_START = "ManageEditEditScreenSaveStart"
    const val MANAGE_EDIT_EDIT_SCREEN_SAVE_VALIDATE = "ManageEditEditScreenSaveValidate"
    const val MANAGE_EDIT_EDIT_SCREEN_SAVE_SUCCESS = "ManageEditEditScreenSaveSuccess"
    /**
     * Crop outcomes drop the word "Screen" that the other edit-screen names carry, so the prefix
     * "ManageEditEditScreen" does not match them.
     */
    const val MANAGE_EDIT_EDIT_CROP_SUCCESS = "ManageEditEditCropSuccess"
    const val MANAGE_EDIT_EDIT_CROP_FAILED = "ManageEditEditCropFailed"

    // Account Settings Events
    const val ACCOUNT_SETTINGS_SCREEN_EDIT_NAME_CLICKED = "AccountSettingsScreenEditNameClicked"
    /**
     * The four account settings edit names differ only in the field word, so the field is carried
     * in the string itself.
     */
    const val ACCOUNT_SETTINGS_SCREEN_EDIT_EMAIL_CLICKED = "AccountSettingsScreenEditEmailClicked"
    const val ACCOUNT_SETTINGS_SCREEN_EDIT_PASSWORD_CLICKED = "AccountSettingsScreenEditPasswordClicked"
    const val ACCOUNT_SETTINGS_SCREEN_EDIT_PHOTO_CLICKED = "AccountSettingsScreenEditPhotoClicked"
}
