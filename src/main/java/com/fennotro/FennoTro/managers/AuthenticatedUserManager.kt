package com.FennoTro.FennoTro.managers

import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.MFATokenModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import io.reactivex.Completable

/**
 * Manager class responsible for managing updates to [AuthenticatedUserModel]
 *
 * @property realmRepository the realm repository to use
 * @property loggedInContextManageService the logged in context manage service to use as part of token update
 */
open class AuthenticatedUserManager(val realmRepository: RealmRepository,
                                    val loggedInContextManageService: ILoggedInContextManageService) {


    /**
     * Get current logged in user token
     *
     * @return current user token
     */
    private fun getToken(): String {
        // Never returns null: a missing auth token becomes an empty string, so the lookup below
        // always gets a non-null key.
        return if (SingletonPersonContextManager.getInstance()
                .getAuthToken(realmRepository) != null
        ) {
            SingletonPersonContextManager.getInstance()
                .getAuthToken(realmRepository) ?: ""
        } else ""
    }

    /**
     * Update authenticated user token
     * This method accepts a [token] that need to be placed in the user
     *
     * It receives the [Completable] to subscribe
     *
     * @param token String with new token of authenticated person
     */
    fun updateUserToken(token: String) : Completable {
        //Get user model of the current session
        val userToSetMFAToken = realmRepository.getFirstById(
            AuthenticatedUserModel::class.java,
            "token", getToken())

        // When no user matches the current token, an error Completable is returned and Realm is
        // not touched.
        return if (userToSetMFAToken != null) {
            //Set the new token on an unmanaged copy
            val realmObjectManaged = realmRepository.realm.copyFromRealm(userToSetMFAToken)
            // Setting a field on the unmanaged copy needs no Realm write transaction.
            realmObjectManaged.token = token

            //Create a completable to subscribe ands make sure it is returned
            Completable.create { subscriber ->
                //Delete current session user
                realmRepository.delete(userToSetMFAToken)

                //save the user with the new token
                realmRepository.save(realmObjectManaged,
                    object : RealmRepository.IEditDelegate<AuthenticatedUserModel> {
                        override fun call(model: AuthenticatedUserModel) {
                            // Completion waits until the logged-in context for the saved model is
                            // fetched and set. A failure of that fetch fails the returned
                            // Completable. The delete above has already happened by then.
                            loggedInContextManageService.getLoggedInContextAsync(model)
                                .subscribe(
                                    { loggedInUserContext ->
                                        loggedInContextManageService.setLoggedInUserContext(
                                            loggedInUserContext
                                        )
                                        // Braze is registered only after the new logged-in context
                                        // has been set.
                                        loggedInContextManageService.registerBraze()
                                        subscriber.onComplete()
                                    }) { error: Throwable ->
                                    subscriber.onError(error)
                                }
                        }
                    })
            }
        }
        else Completable.error(IllegalStateException("AuthenticatedUserModel not found"))
    }

    /**
     * Update authenticated user MFA token
     * This method accepts a [mfaToken] that need to be placed in the user
     * and a [userId] for set the MFA token to one [AuthenticatedUserModel]
     *
     * It receives the [Completable] to subscribe
     *
     * @param mfaToken String with new temporal token of authentication
     * @param [userId] of [AuthenticatedUserModel]
     *
     * @return Completable which indicates if process was successfully completed
     */
    open fun updateUserMFAToken(mfaToken: String, userId: Long?) : Completable {
        // Nothing is saved until the Completable is subscribed, and it is saved again on each
        // subscription.
        return Completable.create { subscriber ->
            if (userId != null) {
                //Save MFA token
                val model = MFATokenModel(userId, mfaToken)
                // onComplete comes from the edit delegate. A null result from save falls through
                // to the error below, the same as a null userId.
                val mfaRealmEntry = realmRepository.save(model,
                    object : RealmRepository.IEditDelegate<MFATokenModel> {
                        override fun call(model: MFATokenModel) {
                            subscriber.onComplete()
                        }
                    }
                )
                // This leaves only the create lambda, so onError is skipped after a successful
                // save.
                if (mfaRealmEntry != null) return@create
            }
            subscriber.onError(IllegalStateException("UserId is null"))
        }
    }
}
