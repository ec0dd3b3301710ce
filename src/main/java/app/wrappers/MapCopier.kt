/*
 * Builds an O0_2 from table by copying each full slot of its entry map through converter and
 * collecting the slot keys. The keys are then made to include 0 and table.a and are sorted, so the
 * order of the scan does not affect the key list. Values must be CacheKey instances, or the cast
 * during the scan throws.
 */
package app.wrappers

import java.util.Arrays
import app.wrappers.C_2
import app.wrappers.E0_2
import app.wrappers.E_2
import app.wrappers.N0_2
import app.wrappers.O0_2
import app.wrappers.W_2
import app.wrappers.u_2

class MapCopier(val table: W_2) : C_2 {
    override fun a(converter: E0_2): O0_2 {
        val copy = table
        val entries = copy.b
        val keys = u.t_2(entries.e + 2)
        val map = u.u_2(entries.e)
        val slotKeys = entries.b
        val values = entries.c
        val metadata = entries.a
        val lastGroup = metadata.size - 2
        // Walk the metadata eight slots at a time and copy every full slot.
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var isFull = metadata[group]
                // Groups that fail this mask test hold no full slot and are skipped. Within a
                // group, a slot is full when its low control byte is below 128.
                if ((isFull.inv() shl 7) and isFull and -9187201950435737472L != -9187201950435737472L) {
                    // Every group before lastGroup scans 8 slots and the last group scans 7. For
                    // example, with lastGroup 2, groups 0 and 1 give 8 and group 2 gives 7, and
                    // the loop then stops.
                    val bitCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((isFull and 0xffL) < 128L) {
                            val index = (group shl 3) + j
                            val key = slotKeys[index]
                            val value = values[index] as CacheKey
                            keys.a(key)
                            // The value's a is converted through converter, while b and index are
                            // copied unchanged.
                            map.k(key, N0_2(converter.a.invoke(value.a) as u_2, value.b, value.index))
                        }
                        isFull = isFull shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        // Make sure 0 is the first key.
        if (!entries.b(0)) {
            // Adding 0 grows the list by one, shifts the collected keys right by one place and
            // writes 0 at index 0. This happens only when the entry map has no key 0.
            val size = keys.b
            if (size < 0) {
                throw IndexOutOfBoundsException("Index 0 must be in 0.." + keys.b)
            }
            keys.b(size + 1)
            val content = keys.a
            val currentSize = keys.b
            if (currentSize != 0) {
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            keys.b++
        }
        // table.a is added only if it is not already a key, so it appears once. The sort then
        // orders everything, so collected keys 5 and 2, plus 0 and an a of 9, become 0, 2, 5, 9.
        if (!entries.b(copy.a)) {
            keys.a(copy.a)
        }
        val keyCount = keys.b
        if (keyCount != 0) {
            Arrays.sort(keys.a, 0, keyCount)
        }
        return O0_2(keys, map, copy.a, E_2.d)
    }
}
