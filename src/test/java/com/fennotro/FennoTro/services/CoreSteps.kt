package com.FennoTro.FennoTro.services

import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import io.realm.Realm
import olderfeature.idleUntil
import org.koin.java.standalone.KoinJavaComponent

/** Signs the seed user in as the sign-in screen does once the MFA session exists: login, register, then the person's context from the server. */
fun signInWithPersonContext() {
    val signIn = KoinJavaComponent.get(SignInViewModel::class.java)
    signIn.loginToGFMWithEmail("alex@example.com", "river-park-1", "")
    idleUntil("the sign-in answer") { signIn.authUserModel.value != null }
    signIn.registerLoggedUser(signIn.authUserModel.value!!)
    signIn.getUser()
    idleUntil("the person's context") { signIn.networkState.value?.detail == SignInViewModel.SUCCESS_EMAIL_SIGN_IN }
    // Koin (started once a test JVM) keeps the first test's Realm; screens built by Dagger read this test's default one.
    val funds = KoinJavaComponent.get(RealmRepository::class.java).realm.where(FundModel::class.java).findAll()
    RealmRepository(Realm.getDefaultInstance()).save(funds.toList(), null)
}
