package com.fennotro.common;

import app.update.ApplicationInitializer;

import enums.EnumEntries;

public enum EditFundErrors {
    InvalidAttempt;

    /**
     * Built once at class load; with a single constant the list holds one entry.
     */
    private static final EnumEntries<EditFundErrors> entries = ApplicationInitializer.enumEntries(values());

    public static EnumEntries<EditFundErrors> getEntries() {
        return entries;
    }
}
