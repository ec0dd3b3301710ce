/*
 * The two kinds of content a profile card can hold; getEntries returns one EnumEntries built from
 * values() when the class loads.
 */
package com.fennotro.network.model.profiles;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum ProfileContentType {
    Fundraiser,
    Npo;

    private static final EnumEntries<ProfileContentType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ProfileContentType> getEntries() {
        return $ENTRIES;
    }
}
