package com.fennotro.data.model;

import app.update.ApplicationInitializer;

import entries.EnumEntries;

/**
 * Ordinals follow declaration order: InReview 0, Active 1, Draft 2. Reordering shifts both the
 * ordinals and the entry order.
 */
public enum FundStatus {
    InReview,
    Active,
    Draft;

    /**
     * Built once at class load from values(), which copies the array on every call.
     */
    private static final EnumEntries $ENTRIES = ApplicationInitializer.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
