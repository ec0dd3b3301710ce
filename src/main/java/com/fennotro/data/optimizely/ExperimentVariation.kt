/*
 * Groups the variation values that each experiment can return, and pairs each value with the
 * string it carries. Only PosterSharing subclasses ExperimentVariation and carries data. The
 * nested enums sit inside it only as a namespace and are not subtypes, so a when over
 * ExperimentVariation sees only PosterSharing.
 */
package com.fennotro.data.optimizely

sealed class ExperimentVariation {
    /**
     * All five subclasses pass the same three nullable values through unchanged and differ only by
     * type, so callers branch on them with is checks.
     */
    sealed class PosterSharing(val educationFormat: String?, val modelTarget: String?, val showCustomPoster: Boolean?) : ExperimentVariation() {
        /**
         * Pairs each subclass name with its variation string, such as DetailedEducation with
         * amp8_t2; nothing here ties a constant to its same-named class.
         */
        enum class Keys(val variation: String) {
            Control("amp8_c"),
            FastEducationWithStaticCta("amp8_t1"),
            DetailedEducation("amp8_t2"),
            FastEducationWithAnyWordCta("amp8_t3"),
            AutoTimerNoPoster("amp8_t4")
        }
        class Control(educationFormat: String?, modelTarget: String?, showCustomPoster: Boolean?) : PosterSharing(educationFormat, modelTarget, showCustomPoster)
        class FastEducationWithStaticCta(educationFormat: String?, modelTarget: String?, showCustomPoster: Boolean?) : PosterSharing(educationFormat, modelTarget, showCustomPoster)
        class DetailedEducation(educationFormat: String?, modelTarget: String?, showCustomPoster: Boolean?) : PosterSharing(educationFormat, modelTarget, showCustomPoster)
        class FastEducationWithAnyWordCta(educationFormat: String?, modelTarget: String?, showCustomPoster: Boolean?) : PosterSharing(educationFormat, modelTarget, showCustomPoster)
        class AutoTimerNoPoster(educationFormat: String?, modelTarget: String?, showCustomPoster: Boolean?) : PosterSharing(educationFormat, modelTarget, showCustomPoster)
    }
    enum class VideoSharing(val variation: String) {
        Control("amp10_c"),
        VideoType1("amp10_t1"),
        VideoType2("amp10_t2")
    }
    /**
     * SmartGoals and AndroidSmartGoals share the control string but use different enabled strings,
     * variant versus enabled.
     */
    enum class SmartGoals(val variation: String) {
        Control("control"),
        SmartGoalsEnabled("variant")
    }
    enum class CreateWebFlow(val variation: String) {
        Control("control"),
        CreateWebFlowEnabled("create_web_flow_enabled")
    }
    enum class AndroidSmartGoals(val variation: String) {
        Control("control"),
        SmartGoalsEnabled("enabled")
    }

    enum class Zallenix(val variation: String) {
        Control("control"),
        ZallenixEnabled("enabled")
    }
}
