/*
 * After a successful login request, merges the previous mParticle user into the current one:
 * attributes are copied across and an alias request maps the previous MPID onto the current MPID
 * over the previous user's first-seen to last-seen window. It needs at least two users in the
 * SDK's list; with one or none it does nothing. AnalyticsTracker.login attaches it to the login
 * task.
 */
package app.analytics3

import com.mparticle.MParticle
import com.mparticle.identity.AliasRequest
import com.mparticle.identity.IdentityApiResult
import com.mparticle.identity.TaskSuccessListener

class UserMergeOnLoginListener : TaskSuccessListener {
    override fun onSuccess(result: IdentityApiResult) {
        val users = MParticle.getInstance()?.Identity()?.users
        if (users != null && users.size > 1) {
            // The user at index 0 is treated as the current one and the user at index 1 as the
            // previous one.
            val currentUser = MParticle.getInstance()?.Identity()?.users?.get(0)
            val previousUser = MParticle.getInstance()?.Identity()?.users?.get(1)
            if (previousUser != null && currentUser != null) {
                currentUser.setUserAttributes(previousUser.userAttributes)

                val request = AliasRequest.Builder()
                    .sourceMpid(previousUser.id)
                    .destinationMpid(currentUser.id)
                    .startTime(previousUser.firstSeenTime)
                    .endTime(previousUser.lastSeenTime)
                    .build()
                MParticle.getInstance()?.Identity()?.aliasUsers(request)
            }
        }
    }
}
