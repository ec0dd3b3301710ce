/*
 * Defines a single error constant and builds its entries list once from values() for getEntries().
 */
package com.fennotro.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditFundErrors {
    InvalidAttempt;

    private static final EnumEntries<EditFundErrors> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EditFundErrors> getEntries() {
        return entries;
    }
}
