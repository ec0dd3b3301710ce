/*
 * Each request opens a Realm for the default configuration, ignoring any parameters.
 */
package com.FennoTro.FennoTro.base

import io.realm.Realm

import org.koin.core.parameter.ParameterList

object RealmProvider : Function1<ParameterList, Realm> {
    override fun invoke(parameters: ParameterList): Realm {
        return Realm.getDefaultInstance()
    }

}
