package app.ui2

// String callback that ignores its argument.
object StringCallback : (String) -> Unit {

    /**
     * There is one shared instance, and every call returns without effect.
     */
    override fun invoke(value: String) {
        // Intentionally does nothing.
    }
}
