/*
 * Wraps a FontConverter so Sp values turn into pixels and pixels back into Sp, carrying the
 * density and font scale it was built with; toString labels itself DensityWithConverter.
 */
package ui.density

import fontscale.FontConverter
import units.packFontUnit

/** Handles converting between Sp and Px. */
data class DensityConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontConverter
) : DensityProvider {

    override fun toPx(unit: FontUnit): Float {
        // Any unit type other than Sp makes check throw IllegalStateException before the converter
        // runs.
        check(unit.type == FontUnitType(SP_UNIT_TYPE)) { "Only Sp can convert to Px" }
        return converter.spToPx(unit.value)
    }

    /**
     * The result is packed with the Sp type, so toPx accepts it again.
     */
    override fun toSp(px: Float): FontUnit = packFontUnit(converter.pxToSp(px), FontUnitType(SP_UNIT_TYPE))

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}

/** Raw unit type bits of an Sp value. */
private const val SP_UNIT_TYPE = 4294967296L
