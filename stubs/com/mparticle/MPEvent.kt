// Stand-in for an mParticle event.
package com.mparticle

class MPEvent private constructor(val eventName: String, val eventType: MParticle.EventType, val customAttributes: Map<String, Any?>) {
    class Builder(private val eventName: String, private val eventType: MParticle.EventType = MParticle.EventType.Other) {
        private var attributes: Map<String, Any?> = emptyMap()

        fun customAttributes(attributes: Map<String, Any?>) = apply { this.attributes = attributes }

        fun build() = MPEvent(eventName, eventType, attributes)
    }
}
