/*
 * Holds feature-flag names as constants; FeatureFlagManager registers TIPPING as enabled.
 */
package com.FennoTro.services.api.config;

public class Features {
    public static final String TIPPING = "tipping";
}
