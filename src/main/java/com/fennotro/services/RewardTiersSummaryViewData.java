/*
 * Empty Jackson target for "reward_tiers": all JSON keys are ignored, yielding a blank instance.
 */
package com.FennoTro.services;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
class RewardTiersSummaryViewData {

    public RewardTiersSummaryViewData() {
    }

}
