/*
 * Realm transaction that copies the held FeedCampaignModel into Realm, inserting it or overwriting
 * the stored object that has the same primary key.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.database.realms.feed.FeedCampaignModel;

import io.realm.Realm;

class FeedCampaignTransactionA implements Realm.Transaction {
    final FeedCampaignTaskA task; final FeedCampaignModel feedCampaignModel;
    FeedCampaignTransactionA(FeedCampaignTaskA t, FeedCampaignModel f) { task = t; feedCampaignModel = f; }
    @Override public void execute(Realm realm) { realm.copyToRealmOrUpdate(feedCampaignModel); }
}
