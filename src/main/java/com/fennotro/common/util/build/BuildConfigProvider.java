package com.fennotro.common.util.build;

/**
 * Provider for BuildConfig values
 */
public final class BuildConfigProvider {
    
    /**
     * Returns the base URL
     */
    public final String getGFMBaseUrl() {
        // The web address, or the server that the system property fennotro.server names.
        return System.getProperty("fennotro.server", "https://donations.example");
    }
    
    /**
     * Returns the social base URL
     */
    public final String getGFMSocialBaseUrl() {
        return "";
    }
    
}
