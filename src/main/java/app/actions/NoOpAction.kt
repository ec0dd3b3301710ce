package app.actions

/**
 * An action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * One shared instance, usable wherever a non-null callback is required.
     */
    override fun invoke() {
        // No-op: This action intentionally does nothing
    }
}
