// Stand-in for the mParticle SDK's start options.
package com.mparticle

import android.content.Context

class MParticleOptions private constructor(val environment: MParticle.Environment?) {
    class Builder internal constructor() {
        private var environment: MParticle.Environment? = null

        /**
         * Unlike the SDK, which keeps the key and secret, this drops them.
         */
        fun credentials(apiKey: String, apiSecret: String) = this

        fun dataplan(dataplanId: String?, dataplanVersion: Int?) = this

        fun environment(environment: MParticle.Environment) = apply { this.environment = environment }

        fun build() = MParticleOptions(environment)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder()
    }
}
