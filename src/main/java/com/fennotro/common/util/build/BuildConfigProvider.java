package com.fennotro.common.util.build;

/**
 * Provider for BuildConfig values
 */
public final class BuildConfigProvider {
    
    /**
     * Returns the base URL
     */
    public final String getGFMBaseUrl() {
        // Both URLs are fixed literals; nothing is read from build configuration.
        return "https://donations.example";
    }
    
    /**
     * Returns the social base URL
     */
    public final String getGFMSocialBaseUrl() {
        return "";
    }
    
}
