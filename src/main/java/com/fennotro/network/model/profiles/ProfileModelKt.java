/*
 * Builds the shared ProfileModel from the payloads of three GraphQL operations: the profile query,
 * the create mutation and the update mutation. Each overload reads the same scalar fields and maps
 * the mode through ProfileVisibilityKt. It turns the four nested lists (active entries, hidden
 * entries, causes, socials) into model lists, calling a per-element converter from the cards,
 * causes and social packages for each raw item. Every overload returns null when its input, or the
 * nested profile inside a mutation payload, is null, so callers must handle a null model.
 */
package com.fennotro.network.model.profiles;

import collections.CollectionSizeUtils;

import com.fennotro.network.graphql.CreateProfileMutation;
import com.fennotro.network.graphql.GetProfileQuery;
import com.fennotro.network.graphql.UpdateProfileMutation;
import com.fennotro.network.model.profiles.cards.ProfileActiveCard;
import com.fennotro.network.model.profiles.cards.ProfileActiveCardKt;
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard;
import com.fennotro.network.model.profiles.cards.ProfileHiddenCardKt;
import com.fennotro.network.model.profiles.causes.ProfileCause;
import com.fennotro.network.model.profiles.causes.ProfileCauseKt;
import com.fennotro.network.model.profiles.social.ProfileSocial;
import com.fennotro.network.model.profiles.social.ProfileSocialKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static converters and no fields; which overload runs is picked at compile time from
 * the generated GraphQL type of the argument.
 */
public final class ProfileModelKt {
    /**
     * A null profile yields null. Otherwise the strings, edit flag and count are passed through as
     * the getters return them, and only the mode and the four lists are converted.
     */
    public static final ProfileModel toProfileModel(GetProfileQuery.Profile profile) {
        // Starts as null so that the model gets null socials when the raw list is absent; the
        // other three lists reach the same result through explicit else branches.
        List<ProfileSocial> socials = null;
        if (profile == null) {
            return null;
        }
        String id = profile.getId();
        String name = profile.getName();
        String bio = profile.getBio();
        String tagLine = profile.getTagLine();
        // Whatever toProfileVisibility returns for the raw mode is stored unchanged; this method
        // adds no default of its own.
        ProfileVisibility mode = ProfileVisibilityKt.toProfileVisibility(profile.getMode());
        boolean isEditable = profile.isEditable();
        // Kept as a boxed Integer and handed on without a default, so no zero is substituted here
        // for a missing count.
        Integer totalInspiredPeopleCount = profile.getTotalInspiredPeopleCount();
        List<GetProfileQuery.ActiveEntry> activeEntriesRaw = profile.getActiveEntries();
        List<ProfileActiveCard> activeEntries;
        // A null raw list stays null in the model, while an empty raw list becomes an empty
        // ArrayList, so "not returned" and "no entries" remain distinguishable.
        if (activeEntriesRaw != null) {
            // One card per raw entry, in the same order: three raw entries give a three-element
            // list. The capacity argument only pre-sizes the backing array; the list still starts
            // empty.
            activeEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(activeEntriesRaw, 10));
            for (GetProfileQuery.ActiveEntry entry : activeEntriesRaw) {
                activeEntries.add(ProfileActiveCardKt.toProfileActiveCard(entry));
            }
        } else {
            activeEntries = null;
        }

        List<GetProfileQuery.HiddenEntry> hiddenEntriesRaw = profile.getHiddenEntries();
        List<ProfileHiddenCard> hiddenEntries;
        // Same null-versus-empty rule as the active entries, using the hidden-card converter.
        if (hiddenEntriesRaw != null) {
            hiddenEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(hiddenEntriesRaw, 10));
            for (GetProfileQuery.HiddenEntry entry : hiddenEntriesRaw) {
                hiddenEntries.add(ProfileHiddenCardKt.toProfileHiddenCard(entry));
            }
        } else {
            hiddenEntries = null;
        }

        List<GetProfileQuery.Cause> causesRaw = profile.getCauses();
        List<ProfileCause> causes;
        // Same rule again. Each raw cause becomes one ProfileCause at the same index.
        if (causesRaw != null) {
            causes = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(causesRaw, 10));
            for (GetProfileQuery.Cause cause : causesRaw) {
                causes.add(ProfileCauseKt.toProfileCause(cause));
            }
        } else {
            causes = null;
        }

        List<GetProfileQuery.Social> socialsRaw = profile.getSocials();
        // No else branch is needed because socials was initialised to null above.
        if (socialsRaw != null) {
            socials = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(socialsRaw, 10));
            for (GetProfileQuery.Social social : socialsRaw) {
                socials.add(ProfileSocialKt.toProfileSocial(social));
            }
        }

        // Arguments are positional and the first four are all Strings, so swapping id, name, bio
        // or tagLine would still compile but would put values in the wrong fields. The order must
        // match the ProfileModel constructor.
        return new ProfileModel(id, name, bio, tagLine, mode, isEditable, totalInspiredPeopleCount, activeEntries, hiddenEntries, causes, socials);
    }

    /**
     * Unwraps the create payload to its profile. A null wrapper and a null nested profile both
     * fall through to the final return null. A present profile is mapped field for field like the
     * query overload, using converter overloads for the create mutation's element types.
     */
    public static final ProfileModel toProfileModel(CreateProfileMutation.ProfileCreate profileCreate) {
        List<ProfileSocial> socials = null;
        if (profileCreate != null) {
            // The nested profile is checked separately because a non-null wrapper can still carry
            // a null profile.
            CreateProfileMutation.Profile profile = profileCreate.getProfile();
            if (profile != null) {
                String id = profile.getId();
                String name = profile.getName();
                String bio = profile.getBio();
                String tagLine = profile.getTagLine();
                ProfileVisibility mode = ProfileVisibilityKt.toProfileVisibility(profile.getMode());
                boolean isEditable = profile.isEditable();
                Integer totalInspiredPeopleCount = profile.getTotalInspiredPeopleCount();
                // Lists follow the same rule as in the query overload: null stays null, and a
                // non-empty list is converted element by element in order.
                List<CreateProfileMutation.ActiveEntry> activeEntriesRaw = profile.getActiveEntries();
                List<ProfileActiveCard> activeEntries;
                if (activeEntriesRaw != null) {
                    activeEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(activeEntriesRaw, 10));
                    for (CreateProfileMutation.ActiveEntry entry : activeEntriesRaw) {
                        activeEntries.add(ProfileActiveCardKt.toProfileActiveCard(entry));
                    }
                } else {
                    activeEntries = null;
                }

                List<CreateProfileMutation.HiddenEntry> hiddenEntriesRaw = profile.getHiddenEntries();
                List<ProfileHiddenCard> hiddenEntries;
                if (hiddenEntriesRaw != null) {
                    hiddenEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(hiddenEntriesRaw, 10));
                    for (CreateProfileMutation.HiddenEntry entry : hiddenEntriesRaw) {
                        hiddenEntries.add(ProfileHiddenCardKt.toProfileHiddenCard(entry));
                    }
                } else {
                    hiddenEntries = null;
                }

                List<CreateProfileMutation.Cause> causesRaw = profile.getCauses();
                List<ProfileCause> causes;
                if (causesRaw != null) {
                    causes = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(causesRaw, 10));
                    for (CreateProfileMutation.Cause cause : causesRaw) {
                        causes.add(ProfileCauseKt.toProfileCause(cause));
                    }
                } else {
                    causes = null;
                }

                List<CreateProfileMutation.Social> socialsRaw = profile.getSocials();
                if (socialsRaw != null) {
                    socials = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(socialsRaw, 10));
                    for (CreateProfileMutation.Social social : socialsRaw) {
                        socials.add(ProfileSocialKt.toProfileSocial(social));
                    }
                }

                // Reached only when both the wrapper and the profile are non-null.
                return new ProfileModel(id, name, bio, tagLine, mode, isEditable, totalInspiredPeopleCount, activeEntries, hiddenEntries, causes, socials);
            }
        }

        // Covers both missing levels, so callers cannot tell which one was absent.
        return null;
    }

    /**
     * Mirrors the create overload for the update payload. Because each overload builds
     * ProfileModel by itself, a field added to the model has to be read in all three overloads, or
     * it will be missing from some results.
     */
    public static final ProfileModel toProfileModel(UpdateProfileMutation.ProfileUpdate profileUpdate) {
        List<ProfileSocial> socials = null;
        if (profileUpdate != null) {
            // As with create, the wrapper and its profile are null-checked one after the other
            // before any field is read.
            UpdateProfileMutation.Profile profile = profileUpdate.getProfile();
            if (profile != null) {
                String id = profile.getId();
                String name = profile.getName();
                String bio = profile.getBio();
                String tagLine = profile.getTagLine();
                ProfileVisibility mode = ProfileVisibilityKt.toProfileVisibility(profile.getMode());
                boolean isEditable = profile.isEditable();
                Integer totalInspiredPeopleCount = profile.getTotalInspiredPeopleCount();
                List<UpdateProfileMutation.ActiveEntry> activeEntriesRaw = profile.getActiveEntries();
                List<ProfileActiveCard> activeEntries;
                if (activeEntriesRaw != null) {
                    activeEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(activeEntriesRaw, 10));
                    for (UpdateProfileMutation.ActiveEntry entry : activeEntriesRaw) {
                        activeEntries.add(ProfileActiveCardKt.toProfileActiveCard(entry));
                    }
                } else {
                    activeEntries = null;
                }

                List<UpdateProfileMutation.HiddenEntry> hiddenEntriesRaw = profile.getHiddenEntries();
                List<ProfileHiddenCard> hiddenEntries;
                if (hiddenEntriesRaw != null) {
                    hiddenEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(hiddenEntriesRaw, 10));
                    for (UpdateProfileMutation.HiddenEntry entry : hiddenEntriesRaw) {
                        hiddenEntries.add(ProfileHiddenCardKt.toProfileHiddenCard(entry));
                    }
                } else {
                    hiddenEntries = null;
                }

                List<UpdateProfileMutation.Cause> causesRaw = profile.getCauses();
                List<ProfileCause> causes;
                if (causesRaw != null) {
                    causes = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(causesRaw, 10));
                    for (UpdateProfileMutation.Cause cause : causesRaw) {
                        causes.add(ProfileCauseKt.toProfileCause(cause));
                    }
                } else {
                    causes = null;
                }

                List<UpdateProfileMutation.Social> socialsRaw = profile.getSocials();
                if (socialsRaw != null) {
                    socials = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(socialsRaw, 10));
                    for (UpdateProfileMutation.Social social : socialsRaw) {
                        socials.add(ProfileSocialKt.toProfileSocial(social));
                    }
                }

                // Same positional argument order as the other two overloads.
                return new ProfileModel(id, name, bio, tagLine, mode, isEditable, totalInspiredPeopleCount, activeEntries, hiddenEntries, causes, socials);
            }
        }

        return null;
    }
}
