/*
 * Maps an indexed ReorderableProfileCard to its contentId. The index is ignored, and both kinds
 * and both shared instances return the same value.
 */
package app.profile.ui

import com.fennotro.network.model.profiles.cards.ReorderableProfileCard

class ContentIdSelector(
    private val kind: Int,
) : Function2<Int, ReorderableProfileCard, String?> {
    override fun invoke(index: Int, item: ReorderableProfileCard): String? =
        when (kind) {
            0 -> item.contentId
            else -> item.contentId
        }

    companion object {
        @JvmField
        val instance0 = ContentIdSelector(0)

        @JvmField
        val instance1 = ContentIdSelector(1)
    }
}
