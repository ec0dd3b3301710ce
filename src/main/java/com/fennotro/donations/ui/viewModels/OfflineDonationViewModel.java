/*
 * Holds the state of an offline donation form: text inputs, a quantity, submitting and validity
 * flags, a history list, a set of selected ids, and two flows seeded with ButtonSpec and
 * InitialState. Each flow is exposed under two field names that share one object. The only logic
 * here is isTitleValid, which reads titleInput and counts its words; nothing in this class sets
 * isValid from that result.
 */
package com.fennotro.donations.ui.viewModels;

import profilephoto.ProfilePhotoFlowSource;

import collections.CollectionsKt;
import collections.EmptyListValue;

import state.BoolState;
import state.NeverEqualPolicy;

import androidx.lifecycle.ViewModel;

import app.session2.OptimizelyBridge;

import donationstate.ButtonSpec;
import donationstate.InitialState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import text.Regex;
import text.StringsKt;

import app.compose.support.ComposeHelpers;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class OfflineDonationViewModel extends ViewModel {
    public final MutableStateFlow amountFlow;
    public final MutableStateFlow currencyFlow;
    public final BoolState descriptionInput;
    public final BoolState emailInput;
    public final ArrayList history;
    public final BoolState isSubmitting;
    public final BoolState isValid;
    public final OptimizelyBridge analytics;
    public final BoolState messageInput;
    public final BoolState nameInput;
    public final ProfilePhotoFlowSource repository;
    public final LinkedHashSet selectedIds;
    public final MutableStateFlow amountState;
    public final MutableStateFlow currencyState;
    public final BoolState quantity;
    public final BoolState titleInput;

    public OfflineDonationViewModel(ProfilePhotoFlowSource repository, OptimizelyBridge analytics) {
        this.repository = repository;
        this.analytics = analytics;
        MutableStateFlow data = StateFlowFactory.create(ButtonSpec.INSTANCE);
        // amountFlow and amountState hold the same flow, so a value set through either one is seen
        // through both; currencyFlow and currencyState are paired the same way.
        this.amountFlow = data;
        this.amountState = data;
        MutableStateFlow findBehavior = StateFlowFactory.create(InitialState.INSTANCE);
        this.currencyFlow = findBehavior;
        this.currencyState = findBehavior;
        // Each text input starts empty, quantity starts at 0, and both flags start false; every
        // state is created with NeverEqualPolicy.
        this.nameInput = ComposeHelpers.createMutableState("", NeverEqualPolicy.INSTANCE);
        this.messageInput = ComposeHelpers.createMutableState("", NeverEqualPolicy.INSTANCE);
        this.history = new ArrayList();
        this.selectedIds = new LinkedHashSet();
        this.quantity = ComposeHelpers.createMutableState(Integer.valueOf(0), NeverEqualPolicy.INSTANCE);
        this.titleInput = ComposeHelpers.createMutableState("", NeverEqualPolicy.INSTANCE);
        this.descriptionInput = ComposeHelpers.createMutableState("", NeverEqualPolicy.INSTANCE);
        this.emailInput = ComposeHelpers.createMutableState("", NeverEqualPolicy.INSTANCE);
        this.isSubmitting = ComposeHelpers.createMutableState(Boolean.FALSE, NeverEqualPolicy.INSTANCE);
        this.isValid = ComposeHelpers.createMutableState(Boolean.FALSE, NeverEqualPolicy.INSTANCE);
    }

    // An empty title passes; a non-empty one needs more than one word.
    public final boolean isTitleValid() {
        // Trims first so that leading and trailing spaces do not become empty words.
        String strVal = StringsKt.trim((String) this.titleInput.getValue()).toString();
        boolean valid = true;
        int count;
        if (strVal.length() == 0) {
            count = 0;
        } else {
            // Splits on runs of whitespace with limit 0; for example, "Bake  sale" gives [Bake,
            // sale].
            List listQ = new Regex("\\s+").split(0, strVal);
            List words;
            // Drops trailing empty parts before counting the words.
            trimTrailing:
            {
                if (!listQ.isEmpty()) {
                    ListIterator listIterator = listQ.listIterator(listQ.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            // After previous(), nextIndex is the index of the last non-empty part,
                            // so taking nextIndex + 1 keeps it; for [Bake, sale] that is 1 + 1 = 2
                            // parts.
                            words = CollectionsKt.take(listQ, listIterator.nextIndex() + 1);
                            break trimTrailing;
                        }
                    }
                }
                // Reached only when every part is empty, which leaves zero words.
                words = EmptyListValue.INSTANCE;
            }
            count = ((Collection) words).toArray(new String[0]).length;
        }
        // Tests the untrimmed title. A title of only spaces trims to zero words but still has
        // non-zero length, so it fails. "Bake" counts one word and fails; "Bake sale" counts two
        // and passes.
        if (((String) this.titleInput.getValue()).length() != 0 && count <= 1) {
            valid = false;
        }
        return valid;
    }
}
