/*
 * Realm transaction, built from a FeedCampaignTaskB, that writes its FeedCampaignModel with
 * copyToRealmOrUpdate, replacing any stored object with the same primary key.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.database.realms.feed.FeedCampaignModel;

import io.realm.Realm;

class FeedCampaignTransactionB implements Realm.Transaction {
    final FeedCampaignTaskB task; final FeedCampaignModel feedCampaignModel;
    FeedCampaignTransactionB(FeedCampaignTaskB t, FeedCampaignModel f) { task = t; feedCampaignModel = f; }
    @Override public void execute(Realm realm) { realm.copyToRealmOrUpdate(feedCampaignModel); }
}
