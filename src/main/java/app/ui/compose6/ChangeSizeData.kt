/*
 * Holds the four settings of a size-change animation as a value: equals and hashCode both use
 * exactly alignment, size, animationSpec and clip, so instances built from equal parts match and
 * hash alike, and toString prints them under the label ChangeSize.
 */
package app.ui.compose6

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment

class ChangeSizeData(
    val animationSpec: FiniteAnimationSpec<*>,
    val alignment: Alignment,
    val size: Function1<*, *>,
    val clip: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeSizeData) return false

        if (this.alignment != other.alignment) return false
        if (this.size != other.size) return false
        if (this.animationSpec != other.animationSpec) return false
        
        return this.clip == other.clip
    }

    /**
     * Chains the four hashes with the multiplier 31, starting from alignment, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        val alignmentHash = alignment.hashCode()
        var result = alignmentHash * 31 + size.hashCode()
        result = result * 31 + animationSpec.hashCode()
        return result * 31 + clip.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("ChangeSize(alignment=")
        sb.append(alignment)
        sb.append(", size=")
        sb.append(size)
        sb.append(", animationSpec=")
        sb.append(animationSpec)
        sb.append(", clip=")
        sb.append(clip)
        sb.append(')')
        return sb.toString()
    }
}
