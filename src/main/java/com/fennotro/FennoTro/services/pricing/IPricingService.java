/*
 * Declares one lookup: the set of currencies that get alternative pricing.
 */
package com.FennoTro.FennoTro.services.pricing;

import java.util.Set;

public interface IPricingService {

    Set<String> getSetOfCurrenciesForAlternativePricing();
}
