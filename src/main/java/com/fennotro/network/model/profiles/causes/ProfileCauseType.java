/*
 * Nine cause categories, whose declaration order fixes their ordinals; getEntries returns one
 * EnumEntries built from values() when the class loads.
 */
package com.fennotro.network.model.profiles.causes;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum ProfileCauseType {
    Animals,
    ArtsAndCulture,
    Community,
    CrisisRelief,
    Education,
    Environment,
    Faith,
    Medical,
    SocialAdvocacy;

    private static final EnumEntries<ProfileCauseType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ProfileCauseType> getEntries() {
        return $ENTRIES;
    }
}
