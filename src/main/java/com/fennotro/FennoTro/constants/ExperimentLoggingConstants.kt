/*
 * Holds experiment logging strings as compile-time constants in three nested objects: a variation
 * key, metadata keys and logging event names. The outer class has no members of its own.
 */
package com.FennoTro.FennoTro.constants

class ExperimentLoggingConstants {

    object VariationKeys {
        const val NEARBY_CAMPAIGNS_BASELINE_KEY = "d_m_nMOB484_c1"
    }

    object MetaKeys {
        const val VARIATION = "variation"
        const val VARIANT = "variant"
        const val REFERRED_FROM = "referred_from"
        const val EXPERIMENT = "experiment"
    }

    object LoggingNames {
        const val POST_DONATE_EXPERIMENT_IMPRESSION = "post_donate_experiment_impression"
        const val CATEGORIES_EXPERIMENT_IMPRESSION = "categories_experiment_impression"
    }
}
