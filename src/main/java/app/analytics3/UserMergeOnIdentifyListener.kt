/*
 * When mParticle reports a newly identified user and a previous user exists, passes the previous
 * user's attributes to the new user and asks mParticle to alias the old MPID to the new one. With
 * no previous user nothing happens. AnalyticsTracker.login registers it.
 */
package app.analytics3

import com.mparticle.MParticle
import com.mparticle.identity.AliasRequest
import com.mparticle.identity.IdentityStateListener
import com.mparticle.identity.MParticleUser

class UserMergeOnIdentifyListener : IdentityStateListener {
    override fun onUserIdentified(newUser: MParticleUser, user: MParticleUser?) {
        if (user != null) {
            newUser.setUserAttributes(user.userAttributes)
            // This window uses the previous user's first-seen and last-seen
            // times.
            val request = AliasRequest.Builder()
                .sourceMpid(user.id)
                .destinationMpid(newUser.id)
                .startTime(user.firstSeenTime)
                .endTime(user.lastSeenTime)
                .build()
            MParticle.getInstance()?.Identity()?.aliasUsers(request)
        }
    }
}
