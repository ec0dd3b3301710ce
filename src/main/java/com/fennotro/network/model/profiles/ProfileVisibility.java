/*
 * The two visibility modes a ProfileModel carries; getEntries returns the same EnumEntries, built
 * once from values() at class load.
 */
package com.fennotro.network.model.profiles;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum ProfileVisibility {
    Public,
    Private;

    private static final EnumEntries<ProfileVisibility> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ProfileVisibility> getEntries() {
        return $ENTRIES;
    }
}
