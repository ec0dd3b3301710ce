/*
 * Wraps two composable calls as two-argument functions that take a Composer and an int. Kind 0
 * calls ProfileVisibilityOptions and kind 1 calls CharityDetailsContent. The arguments are
 * captured once at construction, and each invocation forwards them with the composer it receives.
 * The flags come from the captured changedBits, not from the int passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import charity.CharityDetailsContent
import com.fennotro.model.Charity
import com.fennotro.network.model.profiles.ProfileVisibility
import profile.ProfileVisibilityOptions

/**
 * Both kinds share the same slots: subject, extra, two booleans, three callbacks and the captured
 * changed bits. Each constructor fixes the kind and decides what goes into which slot.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val extra: Any?,
    val flag1: Boolean,
    val flag2: Boolean,
    val callbackA: Function<*>,
    val callbackB: Function<*>,
    val callbackC: Function<*>,
    val changedBits: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        visibility: ProfileVisibility,
        list: List<*>,
        flag1: Boolean,
        flag2: Boolean,
        cbA: Function1<*, *>,
        cbB: Function1<*, *>,
        cbC: Function1<*, *>,
        changedBits: Int,
    ) : this(0, visibility, list, flag1, flag2, cbA, cbB, cbC, changedBits)

    /**
     * Kind 1 stores the charity as subject and the first callback as extra, and its remaining
     * three callbacks fill callbackA to callbackC.
     */
    constructor(
        flag1: Boolean,
        flag2: Boolean,
        charity: Charity,
        argA: Function0<*>,
        argB: Function0<*>,
        argC: Function0<*>,
        argD: Function0<*>,
        changedBits: Int,
    ) : this(1, charity, argA, flag1, flag2, argB, argC, argD, changedBits)

    /**
     * The second argument is only unboxed here. The called composables get their flags from
     * changedBits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val visibility = subject as ProfileVisibility
                val list = extra as List<*>
                val cbA = callbackA as (Any?) -> Unit
                val cbB = callbackB as (Any?) -> Unit
                val cbC = callbackC as (Any?) -> Unit
                // Setting the lowest bit before updateChangedFlags turns changedBits 6 into 7, for
                // example. The same step appears in both branches.
                val flags = updateChangedFlags(changedBits or 1)
                ProfileVisibilityOptions(visibility, list, flag1, flag2, cbA, cbB, cbC, composer, flags)
            }
            else -> {
                val charity = subject as Charity
                val argA = extra as () -> Unit
                val argB = callbackA as () -> Unit
                val argC = callbackB as () -> Unit
                val argD = callbackC as () -> Unit
                val flags = updateChangedFlags(changedBits or 1)
                CharityDetailsContent(flag1, flag2, charity, argA, argB, argC, argD, composer, flags)
            }
        }
    }
}
