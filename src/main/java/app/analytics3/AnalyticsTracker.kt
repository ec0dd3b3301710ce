/*
 * Sends analytics events to mParticle and ties the signed-in account to the mParticle identity.
 * updateAccount fills currentAccount, and login sends it once, until logout resets the flags.
 * logEvent adds platform and logged-in state to every event, and shareAttributes go into share
 * events.
 */
package app.analytics3

import app.analytics2.AnalyticsLogger

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.identity.IdentityApiRequest

object AnalyticsTracker {

    /**
     * Read by logEvent to choose the logged_in_state value; logout sets it back to false.
     */
    var loggedIn = false
    /**
     * Guards login so the identity request and listeners are set up once; logout clears it so the
     * next login repeats them.
     */
    var identityLinked = false

    /**
     * Kept so the listener can be removed before a new one is added and at logout, leaving at most
     * one registered by this object.
     */
    private var identifyListener: UserMergeOnIdentifyListener? = null

    /**
     * Merged into events named "Share" and into logShareClick parameters; entries with null values
     * are skipped.
     */
    var shareAttributes = mapOf<String, String?>()

    val screenNames = mapOf(
        "signin" to "sign in",
        "signup" to "sign up",
        "accountsettings" to "account settings",
        "gethelp" to "get help",
        "postupdate" to "post update",
        "fundraiserselect" to "fundraiser select",
        "inappwebview" to "in app web view",
        "explorefundraiser" to "explore fundraiser",
        "locationselector" to "location selector",
        "fundraisercreatestory" to "fundraiser create story",
        "fundraiserpreview" to "fundraiser preview",
        "fundraiserphoto" to "fundraiser photo",
        "goalselector" to "goal selector",
        "categoryselector" to "category selector",
        "checkpin" to "check pin",
        "phoneverification" to "phone verification"
    )

    var footerName = "fundraiser sticky footer"

    /**
     * Starts with empty strings, so login sends an empty email and customer ID unless
     * updateAccount ran first.
     */
    var currentAccount = MParticleAccountInfo(
        email = "",
        personId = "",
        number = "",
        name = ""
    )

    fun updateAccount(
        email: String? = null,
        personId: String? = null,
        number: String? = null,
        name: String? = null
    ) {
        // Only non-null arguments replace fields: updateAccount(email = "a@b") keeps the old
        // personId, number and name, while an empty string is not null and does overwrite.
        currentAccount = currentAccount.copy(
            email = email ?: currentAccount.email,
            personId = personId ?: currentAccount.personId,
            number = number ?: currentAccount.number,
            name = name ?: currentAccount.name
        )
    }

    fun login() {
        if (!identityLinked) {
            val request = IdentityApiRequest.withEmptyUser()
                .email(currentAccount.email)
                .customerId(currentAccount.personId)
                .build()
            MParticle.getInstance()?.Identity()?.login(request)?.addSuccessListener(
                UserMergeOnLoginListener()
            )
            identifyListener?.let { MParticle.getInstance()?.Identity()?.removeIdentityStateListener(it) }
            val listener = UserMergeOnIdentifyListener()
            identifyListener = listener
            MParticle.getInstance()?.Identity()?.addIdentityStateListener(
                listener
            )
            identityLinked = true
        }
    }

    fun logout() {
        loggedIn = false
        identityLinked = false
        identifyListener?.let { MParticle.getInstance()?.Identity()?.removeIdentityStateListener(it) }
        identifyListener = null
        MParticle.getInstance()?.Identity()?.logout()
        MParticle.getInstance()?.Identity()?.logout(
            IdentityApiRequest.withEmptyUser().build()
        )
    }

    fun logEvent(
        eventName: String?,
        category: EventCategory?,
        params: Map<String, String?>?
    ) {
        // Null or blank names send nothing.
        if (eventName.isNullOrBlank()) return

        val loggedInState = if (loggedIn) {
            "logged in"
        } else {
            "logged out"
        }
        // Later puts overwrite these keys, so params or shareAttributes may replace
        // platform_source or logged_in_state.
        val eventAttributes = hashMapOf(
            "platform_source" to "android",
            "logged_in_state" to loggedInState
        )
        params?.forEach { (key, value) ->
            if (value != null) {
                eventAttributes[key] = value
            }
        }
        // Share attributes go in last, so they win: params placement="a" with shareAttributes
        // placement="b" sends "b".
        if (eventName == "Share") {
            shareAttributes.forEach { (key, value) ->
                if (value != null) {
                    eventAttributes[key] = value
                }
            }
        }

        // A null category maps to Other, as does any value not listed.
        val eventType = when (category) {
            EventCategory.Navigation -> MParticle.EventType.Navigation

            EventCategory.User -> MParticle.EventType.UserContent

            EventCategory.Social -> MParticle.EventType.Social

            else -> MParticle.EventType.Other
        }
        val event = MPEvent.Builder(eventName, eventType).customAttributes(eventAttributes).build()
        MParticle.getInstance()?.logEvent(event)
    }

    fun logShareClick(placement: String?) {
        // attribution_id starts null and is dropped by logEvent unless shareAttributes supplies
        // one.
        val params = hashMapOf(
            "placement" to placement,
            "attribution_id" to null,
            "text" to "Share"
        )

        // Merged here because the event name below is not "Share", so logEvent's own share merge
        // does not run.
        shareAttributes.forEach { (key, value) ->
            if (value != null) {
                params[key] = value
            }
        }

        logEvent(
            "Share CTA Clicked",
            EventCategory.Navigation,
            params
        )
        AnalyticsLogger.logEvent("Share CTA Clicked")
    }
}
