/*
 * Translates server error messages, which arrive as fixed English sentences, into the app's
 * localized strings. The constructor resolves every localized value from the given Context once
 * and assigns every literal server sentence. getListOfServicesServerKeys then loads each pair into
 * one HashMap, with the server sentence as key and the localized text as value. Callers look up
 * the raw message in that map, and a lookup succeeds only when the server text matches a key
 * character for character. The Context is used only during construction and is not kept, so the
 * stored values follow the language of that Context when the object was built.
 */
package com.FennoTro.services

import android.content.Context
import com.FennoTro.R

/**
 * A new instance is needed to pick up a language change, because the strings are read once in init
 * and never refreshed.
 */
class ServicesServerKeys(context: Context) {

    /**
     * This single map is filled and returned by every call to getListOfServicesServerKeys, so all
     * callers share the same mutable instance.
     */
    private var map: HashMap<String,String> = HashMap<String,String>()
    /**
     * The fields from here to stripeDonationPaymentInfoError hold localized display text, each
     * filled from a string resource in init.
     */
    private var authLogin: String
    private var authInPublic: String
    private var authPassword: String
    private var authEmailTaken: String
    private var authUrlTaken: String
    private var authFullName : String
    private var authEmailPassReq : String
    private var urlCharLimitError : String
    private var authCountryNotSupported: String
    private var authCurrencyNotSupported: String
    private var authNoSpecialChars: String
    private var authValidEmail: String
    private var facebookInvalidToken: String
    private var coFundError : String
    private var coFundErrorURL: String
    private var coFundErrorGoal: String
    private var coFundErrorZip: String
    private var coFundErrorType: String
    private var coFundErrorMedia: String

    /**
     * The numbered fields 0 to 23 line up by number with the co_error_data_N resources and with
     * the coErrorDataNKey fields below.
     */
    private var coErrorData0 : String
    private var coErrorData1 : String
    private var coErrorData2 : String
    private var coErrorData3 : String
    private var coErrorData4 : String
    private var coErrorData5 : String
    private var coErrorData6 : String
    private var coErrorData7 : String
    private var coErrorData8 : String
    private var coErrorData9 : String
    private var coErrorData10 : String
    private var coErrorData11 : String
    private var coErrorData12 : String
    private var coErrorData13 : String
    private var coErrorData14 : String
    private var coErrorData15 : String
    private var coErrorData16 : String
    private var coErrorData17 : String
    private var coErrorData18 : String
    private var coErrorData19 : String
    private var coErrorData20 : String
    private var coErrorData21 : String
    private var coErrorData22 : String
    private var coErrorData23 : String

    /**
     * These three values belong to the offline donation form and are paired with the
     * offlineDonation keys.
     */
    private var offlineDonationFullName: String
    private var offlineDonationAmount: String
    private var offlineDonationFullNameRequired: String

    private var googleAccountNotExistError: String
    private var noGoogleAccountFound: String

    private var stripeDonationPaymentInfoError: String


    /**
     * The fields from here to stripePaymentInfoErrorKey hold the exact server sentences used as
     * map keys, and each one pairs with one display field above.
     */
    private var authLoginKey: String
    private var authInvalidKey: String
    private var authPasswordKey: String
    private var authEmailTakenKey: String
    private var authUrlTakenKey: String
    private var authFullNameKey: String
    private var authEmailPassReqKey: String
    private var urlAuthCharLimitKey: String
    private var authUrlContainNoSpecialKey: String
    private var authCountryNotSupportedKey: String
    private var authCurrencyNotSupportedKey: String
    private var authValidEmailReqKey: String
    /**
     * This is the key for the invalid token message, and its localized value is
     * facebookInvalidToken, not this field.
     */
    private var facebookInvalidToken1: String
    private var coFundErrorKey: String
    private var coFundErrorUrlKey: String
    private var coFundErrorGoalKey: String
    private var coFundErrorZipKey: String
    private var coFundErrorTypeKey : String
    private var coFundErrorMediaKey : String

    /**
     * Each numbered key pairs with the coErrorData value of the same number when the map is
     * filled.
     */
    private var coErrorData0Key : String
    private var coErrorData1Key : String
    private var coErrorData2Key : String
    private var coErrorData3Key : String
    private var coErrorData4Key : String
    private var coErrorData5Key : String
    private var coErrorData6Key : String
    private var coErrorData7Key : String
    private var coErrorData8Key : String
    private var coErrorData9Key : String
    private var coErrorData10Key : String
    private var coErrorData11Key : String
    private var coErrorData12Key : String
    private var coErrorData13Key : String
    private var coErrorData14Key : String
    private var coErrorData15Key : String
    private var coErrorData16Key : String
    private var coErrorData17Key : String
    private var coErrorData18Key : String
    private var coErrorData19Key : String
    private var coErrorData20Key : String
    private var coErrorData21Key : String
    private var coErrorData22Key : String
    private var coErrorData23Key : String

    private var offlineDonationFullNameKey: String
    private var offlineDonationAmountKey: String
    private var offlineDonationFullNameRequiredKey: String

    private var googleAccountNotExistKey: String
    private var noGoogleAccountFoundKey: String

    private var stripePaymentInfoErrorKey: String


    /**
     * Every field is a non-null String with no initializer, so this block must assign each one or
     * the class will not compile. To add a message, declare a value field and a key field, assign
     * both here, and add a put in getListOfServicesServerKeys.
     */
    init {
        // getString resolves against the Context's current configuration, so the language in force
        // at construction is the one stored.
        authLogin= context.getString(R.string.auth_login)
        // authInPublic takes the auth_invalid resource and is paired with authInvalidKey, whose
        // key is the single word "Invalid".
        authInPublic = context.getString(R.string.auth_invalid)
        authPassword= context.getString(R.string.auth_password)
        authEmailTaken = context.getString(R.string.auth_email_taken)
        authUrlTaken= context.getString(R.string.auth_url_taken)
        authFullName= context.getString(R.string.auth_fullname_error)
        authEmailPassReq= context.getString(R.string.auth_email_pass_req)
        urlCharLimitError= context.getString(R.string.url_char_limit_error)
        authCountryNotSupported= context.getString(R.string.auth_country_not_supported)
        authCurrencyNotSupported= context.getString(R.string.auth_currency_invalid)
        authNoSpecialChars= context.getString(R.string.auth_url_contain_no_special)
        authValidEmail= context.getString(R.string.auth_valid_email_req)
        facebookInvalidToken= context.getString(R.string.facebook_invalid_token)
        coFundError= context.getString(R.string.co_fund_error)
        coFundErrorURL= context.getString(R.string.co_fund_error_url)
        coFundErrorGoal= context.getString(R.string.co_fund_error_goal)
        coFundErrorZip= context.getString(R.string.co_fund_error_zip)
        coFundErrorType= context.getString(R.string.co_fund_error_type)
        coFundErrorMedia= context.getString(R.string.co_fund_error_media)
        coErrorData0 = context.getString(R.string.co_error_data_0)
        coErrorData1 = context.getString(R.string.co_error_data_1)
        coErrorData2 = context.getString(R.string.co_error_data_2)
        coErrorData3 = context.getString(R.string.co_error_data_3)
        coErrorData4 = context.getString(R.string.co_error_data_4)
        coErrorData5 = context.getString(R.string.co_error_data_5)
        coErrorData6 = context.getString(R.string.co_error_data_6)
        coErrorData7 = context.getString(R.string.co_error_data_7)
        coErrorData8 = context.getString(R.string.co_error_data_8)
        coErrorData9 = context.getString(R.string.co_error_data_9)
        coErrorData10 = context.getString(R.string.co_error_data_10)
        coErrorData11 = context.getString(R.string.co_error_data_11)
        coErrorData12 = context.getString(R.string.co_error_data_12)
        coErrorData13 = context.getString(R.string.co_error_data_13)
        coErrorData14 = context.getString(R.string.co_error_data_14)
        coErrorData15 = context.getString(R.string.co_error_data_15)
        coErrorData16 = context.getString(R.string.co_error_data_16)
        coErrorData17 = context.getString(R.string.co_error_data_17)
        coErrorData18 = context.getString(R.string.co_error_data_18)
        coErrorData19 = context.getString(R.string.co_error_data_19)
        coErrorData20 = context.getString(R.string.co_error_data_20)
        coErrorData21 = context.getString(R.string.co_error_data_21)
        coErrorData22 = context.getString(R.string.co_error_data_22)
        coErrorData23 = context.getString(R.string.co_error_data_23)
        offlineDonationFullName = context.getString(R.string.offline_donation_message_fullname_needed)
        offlineDonationAmount = context.getString(R.string.offline_donation_amount_error)
        offlineDonationFullNameRequired = context.getString(R.string.offline_donation_fullname_error)
        googleAccountNotExistError = context.getString(R.string.google_acount_not_exist)
        noGoogleAccountFound = context.getString(R.string.no_google_account_found)
        stripeDonationPaymentInfoError = context.getString(R.string.offline_donation_payment_stripe_error)

        // The keys are compared exactly as written, including case, punctuation and spacing, so a
        // server message that differs in any way will find no entry.
        authLoginKey = "Incorrect Email and/or Password"
        authInvalidKey = "Invalid"
        authPasswordKey = "Your password has been reset. Sign in to FennoTro.com from a desktop computer or mobile browser to change your password."
        authEmailTakenKey = "The email has already been taken."
        authUrlTakenKey = "The url has already been taken."
        authFullNameKey = "Enter your full name (i.e. first and last name)"
        authEmailPassReqKey = "The email must be a valid email address. The password field is required."
        // A message that states a different range, such as between 3 and 60, will not match this
        // key.
        urlAuthCharLimitKey = "The url must be between 5 and 60 characters."
        authUrlContainNoSpecialKey = "The url may only contain letters, numbers, and dashes."
        authCountryNotSupportedKey = "This country is not supported for this currency."
        authCurrencyNotSupportedKey = "The selected currency is invalid."
        authValidEmailReqKey = "The email must be a valid email address."
        facebookInvalidToken1 = "Invalid Token"
        coFundErrorKey = "There was a problem. Please try again later. If the problem persists, contact our support team."
        coFundErrorUrlKey = "Campaign url is not editable."
        coFundErrorGoalKey = "Campaign goal amount cannot be updated."
        coFundErrorZipKey = "Please enter a valid zip code."
        coFundErrorTypeKey = "Please select a valid campaign type."
        coFundErrorMediaKey = "Mediatype value does not match with media data."
        coErrorData0Key = "The Facebook account has already been associated with a different FennoTro account."
        coErrorData1Key = "You must connect your account to Facebook before proceeding."
        coErrorData2Key = "You must accept donations by debit cards before proceeding."
        coErrorData3Key = "You are not allowed to create additional campaigns. Contact our support team to request more."
        coErrorData4Key = "Your campaign is not ready to launch. Contact our support team."
        coErrorData5Key = "Please acknowledge our list of supported countries."
        coErrorData6Key = "Please acknowledge that you are in a country that we support."
        coErrorData7Key = "This campaign is not supported in this app. Please sign in to Fennotro.com to manage this campaign."
        coErrorData8Key = "We do not support the media type you are attempting to use."
        coErrorData9Key = "The file you attempted to upload failed. Try a different one, or contact our support team for help."
        coErrorData10Key = "This feature is not supported for this campaign."
        coErrorData11Key = "We cannot create your account. Contact our support team for help."
        coErrorData12Key = "We are unable to access your account. Contact our support team for help."
        coErrorData13Key = "You must submit additional personal information to launch a campaign."
        coErrorData14Key = "There was a problem between FennoTro and Facebook. Contact our support team for help."
        coErrorData15Key = "We experienced a problem with our system. Reach out to our customer support team for help."
        // This key has two spaces after "system.", so only a server message with the same double
        // space will match.
        coErrorData16Key = "We experienced a problem with our system.  Please try again."
        coErrorData17Key = "There was a problem. Contact our support team for help."
        coErrorData18Key = "The page or information requested cannot be accessed. Contact our customer support team."
        coErrorData19Key = "There was a problem with your payment information. Contact our customer support team for help."
        coErrorData20Key = "You must install a new version of the app to continue."
        coErrorData21Key = "The page or information requested could not be found."
        coErrorData22Key = "Oops, there was a problem. Please contact our support team for help."
        // This key and authInvalidKey are different strings, so each maps to its own resource.
        coErrorData23Key = "Error invalid"
        offlineDonationFullNameKey = "Enter the full name (i.e. first and last name)"
        offlineDonationAmountKey = "The amount must be at least 1."
        offlineDonationFullNameRequiredKey = "The full name field is required."
        googleAccountNotExistKey = "This Google account does not belong to a Person"
        noGoogleAccountFoundKey = "No account found."
        stripePaymentInfoErrorKey = "The payment info.country field is required."

    }



    // Maps raw server error messages to their localized app strings
    fun getListOfServicesServerKeys(): HashMap<String,String>{
        // Each call repeats all 49 puts, overwriting the same keys with the same values, so
        // calling it more than once leaves the map's content unchanged. Entries a caller has
        // removed are put back on the next call.
        map.put(authLoginKey, authLogin)
        map.put(authInvalidKey, authInPublic)
        map.put(authPasswordKey, authPassword)
        map.put(authEmailTakenKey, authEmailTaken)
        map.put(authUrlTakenKey, authUrlTaken)
        map.put(authFullNameKey, authFullName)
        map.put(authEmailPassReqKey, authEmailPassReq)
        map.put(urlAuthCharLimitKey, urlCharLimitError)
        // The order of the puts does not matter: the keys are all different, and HashMap keeps no
        // insertion order.
        map.put(authCurrencyNotSupportedKey, authCurrencyNotSupported)
        map.put(authCountryNotSupportedKey, authCountryNotSupported)
        map.put(authUrlContainNoSpecialKey, authNoSpecialChars)
        map.put(authValidEmailReqKey, authValidEmail)
        map.put(facebookInvalidToken1, facebookInvalidToken)
        map.put(coFundErrorKey, coFundError)
        map.put(coFundErrorUrlKey, coFundErrorURL)
        map.put(coFundErrorGoalKey, coFundErrorGoal)
        map.put(coFundErrorZipKey, coFundErrorZip)
        map.put(coFundErrorTypeKey, coFundErrorType)
        map.put(coFundErrorMediaKey, coFundErrorMedia)
        map.put(coErrorData0Key, coErrorData0)
        map.put(coErrorData1Key, coErrorData1)
        map.put(coErrorData2Key, coErrorData2)
        map.put(coErrorData3Key, coErrorData3)
        map.put(coErrorData4Key, coErrorData4)
        map.put(coErrorData5Key, coErrorData5)
        map.put(coErrorData6Key, coErrorData6)
        map.put(coErrorData7Key, coErrorData7)
        map.put(coErrorData8Key, coErrorData8)
        map.put(coErrorData9Key, coErrorData9)
        map.put(coErrorData10Key, coErrorData10)
        map.put(coErrorData11Key, coErrorData11)
        map.put(coErrorData12Key, coErrorData12)
        map.put(coErrorData13Key, coErrorData13)
        map.put(coErrorData14Key, coErrorData14)
        map.put(coErrorData15Key, coErrorData15)
        map.put(coErrorData16Key, coErrorData16)
        map.put(coErrorData17Key, coErrorData17)
        map.put(coErrorData18Key, coErrorData18)
        map.put(coErrorData19Key, coErrorData19)
        map.put(coErrorData20Key, coErrorData20)
        map.put(coErrorData21Key, coErrorData21)
        map.put(coErrorData22Key, coErrorData22)
        map.put(coErrorData23Key, coErrorData23)
        // If two keys were ever the same string, the later put would replace the earlier value
        // without any warning.
        map.put(offlineDonationAmountKey, offlineDonationAmount)
        map.put(offlineDonationFullNameKey, offlineDonationFullName)
        map.put(offlineDonationFullNameRequiredKey, offlineDonationFullNameRequired)
        map.put(googleAccountNotExistKey, googleAccountNotExistError)
        map.put(noGoogleAccountFoundKey, noGoogleAccountFound)
        map.put(stripePaymentInfoErrorKey, stripeDonationPaymentInfoError)

        // The shared field is returned, not a copy, so changes a caller makes to it are seen by
        // every other holder of the map.
        return map
    }

}
