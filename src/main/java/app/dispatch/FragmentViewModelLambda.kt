package app.dispatch

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment's default view model factory for kind 0, otherwise the fragment itself. */
class FragmentViewModelLambda(
    private val kind: Int,
    private val fragment: Fragment
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Kind 0 returns the fragment's default factory and any other kind returns the fragment
        // itself, so callers must cast according to kind.
        return when (kind) {
            0 -> fragment.defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
