/*
 * Adds an integer index to the a and b values taken from U_2, and equals and hashCode compare a, b
 * and index together; MapCopier reads a, b and index from the CacheKey values it copies.
 */
package app.wrappers

import app.wrappers.D_2
import app.wrappers.U_2

class CacheKey(value: Float?, config: D_2) : U_2(value, config) {
    var index: Int = 0
    override fun equals(other: Any?): Boolean {
        return (other === this) || (other is CacheKey) && (other.a == a && other.b == b && other.index == index)
    }
    override fun hashCode(): Int {
        return ((a?.hashCode() ?: 0) * 31 + index) * 31 + b.hashCode()
    }
}
