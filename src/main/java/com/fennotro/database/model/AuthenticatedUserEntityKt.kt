/*
 * Maps between the stored user row and AuthenticatedUserModel, carrying only token, login flag,
 * person and user ids, and the MFA flag.
 */
@file:JvmName("AuthenticatedUserEntityKt")

package com.fennotro.database.model

import com.fennotro.model.AuthenticatedUserModel

fun AuthenticatedUserEntity.toAuthenticatedUserModel() = AuthenticatedUserModel(
    token = token,
    loggedIn = loggedIn,
    personId = personId,
    userId = userId,
    isMfaVerified = isMfaVerified,
)

/**
 * Every other entity field takes its default, so _id is 0 and Room assigns a fresh key on insert.
 */
fun AuthenticatedUserModel.toAuthenticatedUserEntity() = AuthenticatedUserEntity(
    token = token,
    loggedIn = loggedIn,
    personId = personId,
    userId = userId,
    isMfaVerified = isMfaVerified,
)
