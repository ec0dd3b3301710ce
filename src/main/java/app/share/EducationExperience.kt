package app.share

/**
 * Represents an education experience, which can come in one step or three steps.
 * This class includes:
 * - a callback returning the type of the education experience
 * - a callback for navigating to a one-step education experience
 * - a callback for navigating to a three-step education experience
 */
internal data class EducationExperience(
    val getEducationExperienceType: () -> ShareMediaSupplier,
    val navigateToOneStepEducationExperience: (ShareNetworkName, String) -> Unit,
    val navigateToThreeStepEducationExperience: () -> Unit
)
