/*
 * Supplies executors to a component container. Each of four shared instances looks up the Executor
 * bound under one qualifier through SessionHelper and wraps it in a ColorSpec. create is the
 * factory entry point and delegates to createExecutor, so the result depends only on kind and on
 * what the helper has bound.
 */
package executors

import qualifiers.BackgroundQualifier

import java.util.concurrent.Executor

import components.InstanceFactory
import components.QualifiedKey

import app.compose.support.ColorSpec

import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier

import session.SessionHelper

/**
 * kind selects the qualifier: 0 is blocking, 1 lightweight, 2 background, and any other value the
 * UI executor.
 */
class ExecutorProvider(@JvmField val kind: Int) : InstanceFactory {

    /**
     * The lookup key pairs the qualifier annotation class with Executor. The value returned by get
     * is cast to Executor before it is wrapped.
     */
    fun createExecutor(helper: SessionHelper): ColorSpec {
        return when (kind) {
            0 -> ColorSpec(
                helper.get(
                    QualifiedKey(
                        BlockingQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            1 -> ColorSpec(
                helper.get(
                    QualifiedKey(
                        LightweightQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            2 -> ColorSpec(
                helper.get(
                    QualifiedKey(
                        BackgroundQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            else -> ColorSpec(
                helper.get(
                    QualifiedKey(
                        UiQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

        }
    }

    override fun create(helper: SessionHelper): Any {
        return createExecutor(helper)
    }

    /**
     * The four constants use kinds 0 to 3. UI, with kind 3, is the one that reaches the else
     * branch.
     */
    companion object {
        @JvmField
        val BLOCKING: ExecutorProvider = ExecutorProvider(0)
        @JvmField
        val LIGHTWEIGHT: ExecutorProvider = ExecutorProvider(1)
        @JvmField
        val BACKGROUND: ExecutorProvider = ExecutorProvider(2)
        @JvmField
        val UI: ExecutorProvider = ExecutorProvider(3)
    }
}
