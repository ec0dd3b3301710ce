/*
 * Declares the profile operations that callers use: fetching, creating and updating a profile,
 * saving its causes and upserting its cards. Each method takes a Kotlin Continuation and returns
 * Object, so from Java it is a suspend function that returns either its result or the coroutine
 * suspension marker.
 */
package com.fennotro.data.repository.profiles;

import kotlin.coroutines.Continuation;

import com.fennotro.network.model.profiles.ProfileModel;
import com.fennotro.network.model.profiles.UpdateProfileInput;
import com.fennotro.network.model.profiles.cards.ProfileCardEntryInput;
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard;
import com.fennotro.network.model.profiles.causes.ProfileCause;
import com.fennotro.network.model.profiles.causes.ProfileCauseType;

import java.util.List;

public interface ProfilesGraphQLRepository {

    Object getProfile(String id, Continuation<? super ProfileModel> continuation);

    Object createProfile(Continuation<? super ProfileModel> continuation);

    Object updateProfile(String id, UpdateProfileInput updateProfileInput, Continuation<? super ProfileModel> continuation);

    /**
     * Takes cause types and resumes with a list of ProfileCause objects instead of those types.
     */
    Object saveProfileCauses(String id, List<? extends ProfileCauseType> causeTypes, Continuation<? super List<ProfileCause>> continuation);

    Object upsertProfileCards(String id, List<ProfileCardEntryInput> cards, Continuation<? super Boolean> continuation);

    Object upsertProfileCard(String id, Continuation<? super ProfileHiddenCard> continuation);
}
