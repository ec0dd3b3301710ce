/*
 * Declares one error constant, WrongCodeTyped, whose entries are built once from values() and
 * returned by getEntries().
 */
package com.fennotro.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MfaErrors {
    WrongCodeTyped;

    private static final EnumEntries<MfaErrors> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MfaErrors> getEntries() {
        return entries;
    }
}
