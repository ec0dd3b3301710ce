/*
 * Holds a fixed glow colour and draw padding as a value object. equals compares the colour with
 * p0.w_2.d and the padding with !=, hashCode combines both fields, and toString prints both.
 */
package app.ui3

class OverscrollConfig {

    @JvmField val glowColor: Long = androidx.compose.ui.graphics.a_2.e(4284900966L)

    @JvmField val drawPadding: D.p0_2 = androidx.compose.foundation.layout.a_2.b(0.0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (OverscrollConfig::class.java != other?.javaClass) {
            return false
        }
        other as OverscrollConfig
        if (!p0.w_2.d(glowColor, other.glowColor)) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Both compared fields feed the hash, with the colour weighted by 31.
        return drawPadding.hashCode() + glowColor.hashCode() * 31
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        w.x_2.n(glowColor, builder, ", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
