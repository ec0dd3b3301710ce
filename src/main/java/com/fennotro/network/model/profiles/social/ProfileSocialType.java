/*
 * Ten social link types ending in Unknown; getEntries returns a single EnumEntries built once from
 * values(), so repeated calls share one object.
 */
package com.fennotro.network.model.profiles.social;

import enumsupport.EnumEntriesFactory;

import enums.EnumEntries;

public enum ProfileSocialType {
    Instagram,
    Tiktok,
    X,
    Facebook,
    Linktree,
    Youtube,
    LinkedIn,
    Twitch,
    Spotify,
    Unknown;

    private static final EnumEntries<ProfileSocialType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<ProfileSocialType> getEntries() {
        return $ENTRIES;
    }
}
