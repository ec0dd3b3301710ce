/*
 * Realm transaction that hands the open Realm and the held response to the task's service, so that
 * saveReferencesOnlyToRealm writes within one transaction.
 */
package com.FennoTro.services.co;

import com.FennoTro.services.api.response.GFMApiResponse;

import io.realm.Realm;

class SaveReferencesOnlyTransactionA implements Realm.Transaction {
    final SaveReferencesOnlyTaskA task; final GFMApiResponse gfmApiResponse;
    SaveReferencesOnlyTransactionA(SaveReferencesOnlyTaskA t, GFMApiResponse g) { task = t; gfmApiResponse = g; }
    @Override public void execute(Realm realm) { task.service.saveReferencesOnlyToRealm(realm, gfmApiResponse); }
}
