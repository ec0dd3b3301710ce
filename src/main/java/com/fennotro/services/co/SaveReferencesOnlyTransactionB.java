/*
 * Realm transaction, built from a SaveReferencesOnlyTaskB, that passes its Realm and response to
 * saveReferencesOnlyToRealm so all of its writes commit together.
 */
package com.FennoTro.services.co;

import com.FennoTro.services.api.response.GFMApiResponse;

import io.realm.Realm;

class SaveReferencesOnlyTransactionB implements Realm.Transaction {
    final SaveReferencesOnlyTaskB task; final GFMApiResponse gfmApiResponse;
    SaveReferencesOnlyTransactionB(SaveReferencesOnlyTaskB t, GFMApiResponse g) { task = t; gfmApiResponse = g; }
    @Override public void execute(Realm realm) { task.service.saveReferencesOnlyToRealm(realm, gfmApiResponse); }
}
