/*
 * Reads the alternative-pricing currencies from the injected SharedPreferences under
 * alternative_pricing_currencies. When the key is absent it returns a new empty set.
 */
package com.FennoTro.FennoTro.services.pricing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PricingService implements IPricingService {
    public PricingService(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    private Context context;

    private SharedPreferences sharedPreferences;

    public static final int PRICING_FLAG_OFF = 0;
    public static final int PRICING_FLAG_ON = 2;


    public Set<String> getSetOfCurrenciesForAlternativePricing() {
        // A present set is the preferences' own instance, so callers should copy it before
        // changing it.
        return sharedPreferences.getStringSet("alternative_pricing_currencies", new HashSet<>());
    }
}
