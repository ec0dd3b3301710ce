/*
 * Singleton holder whose nested PosterSharing enum pairs each of its three constants with a fixed
 * string key returned by getKey.
 */
package com.fennotro.data.optimizely;

import Ia.b_2;

import Zd.a_2;

public final class OptimizelyVariable {
    public static final OptimizelyVariable INSTANCE = new OptimizelyVariable();

    private OptimizelyVariable() {
    }

    public enum PosterSharing {
        EducationFormat("educationFormat"),
        ModelTarget("modelTarget"),
        ShowCustomPoster("showCustomPoster");

        /**
         * Built once from values() when the enum class initializes; getEntries returns this same
         * shared object.
         */
        private static final a_2 entries = b_2.D(values());
        private final String key;

        PosterSharing(String str2) {
            this.key = str2;
        }

        public static a_2 getEntries() {
            return entries;
        }

        public final String getKey() {
            return this.key;
        }
    }
}
