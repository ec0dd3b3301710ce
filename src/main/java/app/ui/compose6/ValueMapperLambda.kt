package app.ui.compose6

import analytics.EventTracker
import app.analytics3.EventCategory
import charities.CharityOption
import kotlin.jvm.internal.Lambda
import options.SelectedOption
import java.util.regex.Pattern

/**
 * Multi-purpose Function1 lambda that maps or forwards its argument to [callback].
 *
 * Variants:
 * - 0, 1: packed size with its second half mapped
 * - 2, 4: packed offset from the mapped first half of a packed size
 * - 3, 5: packed offset from the mapped second half of a packed size
 * - 6: long forwarded as is; 9: long divided by 1000000
 * - 10, 11: snapshot records with ids taken under the global lock
 * - 12: callback on a draw scope, followed by drawing its content
 * - 22: text of a text field value
 * - 23: charity option, also tracked as an analytics event
 * - other: strings, lists, numbers and flags forwarded to [callback]
 */
class ValueMapperLambda(
    private val variant: Int,
    private val callback: Function1<Any?, Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 behave the same, as do 2 and 4, and 3 and 5.
            0 -> b1.j_2(mapSizeHeight((arg as b1.j_2).a))
            1 -> b1.j_2(mapSizeHeight((arg as b1.j_2).a))
            2 -> b1.h_2(mapToOffset((arg as b1.j_2).a))
            3 -> b1.h_2(mapToOffset((arg as b1.j_2).a))
            4 -> b1.h_2(mapToOffset((arg as b1.j_2).a))
            5 -> b1.h_2(mapToOffset((arg as b1.j_2).a))
            // Variant 9 divides with truncation toward zero: 2,500,000 becomes 2, and -1,500,000
            // becomes -1.
            6, 9 -> {
                val longValue = (arg as Number).toLong()
                when (variant) {
                    6 -> callback.invoke(longValue)
                    else -> callback.invoke(longValue / 1000000L)
                }
            }
            7 -> {
                A.F_2.u(arg)
                throw NullPointerException()
            }
            10 -> {
                val node = arg as g0.n_2
                // The post-increment hands out the value from before the increment, while holding
                // the same lock as variant 11.
                val id = synchronized(g0.p_2.b) {
                    g0.p_2.d++
                }
                g0.g_2(id, node, callback)
            }
            11 -> {
                val node = arg as g0.n_2
                val record = callback.invoke(node) as g0.i_2
                // c is replaced under g0.p_2.b, the lock used for id allocation in variant 10.
                synchronized(g0.p_2.b) {
                    g0.p_2.c = g0.p_2.c.q(record.d())
                }
                record
            }
            12 -> {
                val drawScope = arg as r0.e_2
                // The callback draws first, so the content drawn by a() lands on top of it.
                callback.invoke(drawScope)
                (drawScope as G0.K_2).a()
                Unit
            }
            13, 14, 15, 17, 20, 21, 26 -> {
                invoke(arg as String)
                Unit
            }
            16 -> {
                callback.invoke(arg as List<*>)
                Unit
            }
            18, 25, 27 -> {
                forwardInt((arg as Number).toInt())
                Unit
            }
            19 -> {
                callback.invoke(arg as Boolean)
                Unit
            }
            22 -> {
                callback.invoke((arg as U0.F_2).a.a)
                Unit
            }
            23, 24 -> {
                forwardCharityOption(arg as CharityOption)
                Unit
            }
            28 -> {
                callback.invoke(arg as SelectedOption)
                Unit
            }
            else -> {
                // Variants without their own branch take the string path that strips symbols.
                invoke(arg as String)
                Unit
            }
        }
    }

    fun invoke(s: String) {
        when (variant) {
            13, 14, 15, 17, 20, 21, 26 -> callback.invoke(s)
            else -> {
                // Removes "other symbol" characters such as emoji
                val pattern = Pattern.compile("\\p{So}+")
                callback.invoke(pattern.matcher(s).replaceAll(""))
            }
        }
    }

    fun forwardInt(i: Int) {
        callback.invoke(i)
    }

    fun forwardCharityOption(option: CharityOption) {
        when (variant) {
            23 -> {
                // The callback runs before tracking, so an exception in it skips the analytics
                // event. Variant 24 never tracks.
                callback.invoke(option)
                EventTracker.track("Create Charity Selected", true, category = EventCategory.UserContent)
            }
            else -> callback.invoke(option)
        }
    }

    /**
     * High half first, low half second. Variants 2 and 4 map the high half into x with y = 0.
     * Variants 3 and 5 map the low half into y with x = 0.
     */
    fun mapToOffset(l: Long): Long {
        return when (variant) {
            2, 4 -> me.q_2.e((callback.invoke((l shr 32).toInt()) as Number).toInt(), 0)
            else -> me.q_2.e(0, (callback.invoke((l and 4294967295L).toInt()) as Number).toInt())
        }
    }

    /**
     * Keeps the high half and maps the low half. For example, high 100, low 50, and callback(50) =
     * 80 gives (100, 80).
     */
    fun mapSizeHeight(l: Long): Long {
        return g6.g_2.B((l shr 32).toInt(), (callback.invoke((l and 4294967295L).toInt()) as Number).toInt())
    }
}
