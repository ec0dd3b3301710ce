/*
 * Lists two error kinds and builds their entries once, when the class is initialized, for
 * getEntries() to return.
 */
package com.fennotro.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BrazeErrors {
    DeviceRegistrationError,
    InvalidPushModelError;

    private static final EnumEntries<BrazeErrors> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BrazeErrors> getEntries() {
        return entries;
    }
}
