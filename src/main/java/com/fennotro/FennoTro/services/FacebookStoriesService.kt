/*
 * Keeps a nullable callback manager plus a fixed tag, package name and request code, and declares
 * no methods.
 */
package com.FennoTro.FennoTro.services

import com.facebook.CallbackManager

class FacebookStoriesService() {
    private var callbackManager: CallbackManager? = null
    private val TAG = "FacebookService"
    private val FB_MESSENGER_PACKAGE = "com.facebook.orca"
    private val REQUEST_CODE_SHARE_TO_MESSENGER = 1
}
