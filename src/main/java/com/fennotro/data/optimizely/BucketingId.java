package com.fennotro.data.optimizely;

import Ia.b_2;

import Zd.a_2;

public enum BucketingId {
    PersonId,
    LocalUUID,
    FundId;

    /**
     * Built once, when the class is initialized, from values().
     */
    private static final a_2 entries = b_2.D(values());

    public static a_2 getEntries() {
        return entries;
    }
}
