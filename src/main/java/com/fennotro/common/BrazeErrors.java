package com.fennotro.common;

import app.update.ApplicationInitializer;

import enums.EnumEntries;

public enum BrazeErrors {
    DeviceRegistrationError,
    InvalidPushModelError;

    /**
     * Built once at class load from values(), so entries keep declaration order.
     */
    private static final EnumEntries<BrazeErrors> entries = ApplicationInitializer.enumEntries(values());

    public static EnumEntries<BrazeErrors> getEntries() {
        return entries;
    }
}
