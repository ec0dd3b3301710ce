package app.share

/**
 * Each share coroutine passes one of these, tagged with its own mode number.
 */
internal class FlagHandler(
    private val mode: Int,
    private val listener: ShareDialogs
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onToggle(value)
    }

    fun onToggle(value: Boolean) {
        // The flag has no effect on the listener in any mode.
    }
}
