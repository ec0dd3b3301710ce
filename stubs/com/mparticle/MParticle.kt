// Stand-in for the mParticle SDK: events are dropped; identities live in memory only.
package com.mparticle

import com.mparticle.identity.IdentityApi

class MParticle private constructor() {
    enum class EventType { Navigation, UserContent, Social, Other }

    enum class Environment { Production }

    private val identity = IdentityApi()

    fun Identity(): IdentityApi = identity

    fun logEvent(event: MPEvent) {}

    fun logScreen(event: MPEvent) {}

    companion object {
        private var instance: MParticle? = null

        @JvmStatic
        fun start(options: MParticleOptions) {
            if (instance == null) instance = MParticle()
        }

        /** Null until [start] has run. */
        @JvmStatic
        fun getInstance(): MParticle? = instance
    }
}
