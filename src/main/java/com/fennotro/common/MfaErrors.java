package com.fennotro.common;

import app.update.ApplicationInitializer;

import enums.EnumEntries;

public enum MfaErrors {
    WrongCodeTyped;

    /**
     * Built once at class load; with a single constant the list holds one entry.
     */
    private static final EnumEntries<MfaErrors> entries = ApplicationInitializer.enumEntries(values());

    public static EnumEntries<MfaErrors> getEntries() {
        return entries;
    }
}
