/*
 * Looks up an Executor in c under a qualifier chosen by the variant and wraps it in g0_2; the
 * companion holds one shared instance per variant.
 */
package app.fundraiser.ui

import jb.d_2
import jb.r_2
import java.util.concurrent.Executor
import app.compose.support.g0_2
import tb.c_2

internal class ExecutorComponentFactory(private val variant: Int) : d_2 {
	override fun z(c: c_2): g0_2 {
		// Any variant other than 0 to 2 falls back to ib.d_2, so FOURTH_EXECUTOR with variant 3
		// takes that branch.
		val qualifier = when (variant) {
			0 -> ib.a_2::class.java
			1 -> ib.c_2::class.java
			2 -> ib.b_2::class.java
			else -> ib.d_2::class.java
		}
		val executor = c.d(r_2(qualifier, Executor::class.java)) as Executor
		return g0_2(executor)
	}

	companion object {
		val FIRST_EXECUTOR = ExecutorComponentFactory(0)
		val SECOND_EXECUTOR = ExecutorComponentFactory(1)
		val THIRD_EXECUTOR = ExecutorComponentFactory(2)
		val FOURTH_EXECUTOR = ExecutorComponentFactory(3)
	}
}
