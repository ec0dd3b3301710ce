// Stand-in for the mParticle identity API: users are kept in memory, nothing is sent.
package com.mparticle.identity

import java.util.Random

class MParticleUser internal constructor(val id: Long, val email: String?, val customerId: String?) {
    val firstSeenTime: Long = System.currentTimeMillis()
    var lastSeenTime: Long = firstSeenTime
        internal set
    val userAttributes: MutableMap<String, Any?> = LinkedHashMap()

    fun setUserAttributes(attributes: Map<String, Any?>): Boolean {
        userAttributes.putAll(attributes)
        return true
    }
}

class IdentityApiRequest private constructor(val email: String?, val customerId: String?) {
    class Builder internal constructor() {
        private var email: String? = null
        private var customerId: String? = null

        fun email(email: String?) = apply { this.email = email }

        fun customerId(customerId: String?) = apply { this.customerId = customerId }

        fun build() = IdentityApiRequest(email, customerId)
    }

    companion object {
        @JvmStatic
        fun withEmptyUser() = Builder()
    }
}

class IdentityApiResult internal constructor(val user: MParticleUser, val previousUser: MParticleUser?)

fun interface TaskSuccessListener {
    fun onSuccess(result: IdentityApiResult)
}

fun interface IdentityStateListener {
    fun onUserIdentified(user: MParticleUser, previousUser: MParticleUser?)
}

/** The identify call completes at once, since the users are local. */
class MParticleTask internal constructor(private val result: IdentityApiResult) {
    fun addSuccessListener(listener: TaskSuccessListener): MParticleTask {
        listener.onSuccess(result)
        return this
    }
}

class AliasRequest private constructor(val sourceMpid: Long, val destinationMpid: Long, val startTime: Long, val endTime: Long) {
    class Builder {
        private var sourceMpid = 0L
        private var destinationMpid = 0L
        private var startTime = 0L
        private var endTime = 0L

        fun sourceMpid(mpid: Long) = apply { sourceMpid = mpid }

        fun destinationMpid(mpid: Long) = apply { destinationMpid = mpid }

        fun startTime(time: Long) = apply { startTime = time }

        fun endTime(time: Long) = apply { endTime = time }

        fun build() = AliasRequest(sourceMpid, destinationMpid, startTime, endTime)
    }
}

class IdentityApi internal constructor() {
    private val random = Random()
    private val listeners = mutableListOf<IdentityStateListener>()
    private val known = mutableListOf(MParticleUser(random.nextLong(), null, null))

    /** Users by last-seen time, most recent first, as the SDK returns them; the first is the current user. */
    val users: List<MParticleUser> get() = known.asReversed().toList()

    fun addIdentityStateListener(listener: IdentityStateListener) {
        listeners.add(listener)
    }

    fun removeIdentityStateListener(listener: IdentityStateListener) {
        listeners.remove(listener)
    }

    fun login(request: IdentityApiRequest): MParticleTask = identify(request)

    fun logout(): MParticleTask = identify(IdentityApiRequest.withEmptyUser().build())

    fun logout(request: IdentityApiRequest): MParticleTask = identify(request)

    fun aliasUsers(request: AliasRequest): Boolean = known.any { it.id == request.sourceMpid } && known.any { it.id == request.destinationMpid }

    /**
     * Unlike the SDK, which asks mParticle's identity server, this matches users only by customer
     * id among those seen since start. A request without one, as logout() sends, makes a new user
     * with a random id every time. The email is stored but never matched.
     */
    private fun identify(request: IdentityApiRequest): MParticleTask {
        val previous = known.last()
        val user = known.firstOrNull { request.customerId != null && it.customerId == request.customerId }
            ?: MParticleUser(random.nextLong(), request.email, request.customerId).also { known.add(it) }
        user.lastSeenTime = System.currentTimeMillis()
        known.remove(user)
        known.add(user)
        if (user !== previous) listeners.forEach { it.onUserIdentified(user, previous) }
        return MParticleTask(IdentityApiResult(user, previous))
    }
}
