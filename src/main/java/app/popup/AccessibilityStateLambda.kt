/*
 * Packs five one-argument callbacks into one class, selected by kind, with owner and argument cast
 * back to types that depend on that kind. Kinds 0 and 1 take an effect scope and return a dispose
 * handle. Kind 2 draws a ring and an optional dot from two readable values, kind 3 publishes
 * combined insets, and any other kind reacts to lifecycle events. A kind paired with an owner or
 * argument of the wrong type fails with ClassCastException only when it is invoked.
 */
package app.popup

import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import app.ui.compose3.EffectResult
import app.ui.compose3.EffectScope
import app.ui.compose3.ReadableValue
import app.ui.drawing.DrawingScope
import app.ui.drawing.FillStyle
import app.ui.drawing.StrokeStyle
import app.ui.effects.DisposeHandle
import app.ui.insets.CombinedInsets
import app.ui.insets.InsetsSpec
import app.ui.paint.ColorValue
import app.ui.tokens.SelectionTokens
import app.ui.unit.DpValue
import app.ui.unit.LayoutDirectionValue
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument lambda. Kinds 0 and 1 are disposable effects, kind 2 draws a selection
 * indicator, kind 3 combines insets and the last kind refreshes accessibility state on resume.
 */
class AccessibilityStateLambda(kind: Int, owner: Any?, argument: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Only values 0 to 3 have their own branch. Any other value takes the lifecycle path in invoke
     * and the popup path in the effect overload.
     */
    val kind: Int = kind

    /**
     * View for kind 0, PopupWindowView for 1, readable colour for 2, InsetsHolder for 3, and
     * AccessibilityStateListener otherwise.
     */
    val owner: Any? = owner

    /**
     * Function0 for kind 0, layout direction for 1, readable dot size for 2, base insets for 3,
     * and AccessibilityManager otherwise.
     */
    val argument: Any? = argument

    /**
     * Any kind other than 0 lands on the popup branch, which adds the popup to its window manager
     * before applying the layout direction.
     */
    fun invoke(scope: EffectScope): EffectResult {
        return when (kind) {
            0 -> {
                val listener = LayoutChangeListener(owner as View, argument as Function0<*>)
                DisposeHandle(listener, 6)
            }
            else -> {
                val popup = owner as PopupWindowView
                val params = popup.windowParams
                popup.windowManager.addView(popup, params)
                popup.applyDirection(argument as LayoutDirectionValue)
                DisposeHandle(popup, 7)
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return invoke(input as EffectScope)
            1 -> return invoke(input as EffectScope)
            2 -> {
                val drawScope = input as DrawingScope
                val strokePx = drawScope.toPx(IndicatorSizes.strokeWidth)
                val colorState = owner as ReadableValue<*>
                val color = (colorState.value as ColorValue).packed
                val outerSize = SelectionTokens.outerSize
                val divisor = 2f
                // Subtracting half the stroke from the outer radius keeps a centred stroke inside
                // outerSize. At density 1, an outer size of 20 dp with a 2 px stroke gives radius
                // 9, so the stroke spans 8 to 10.
                val outerRadius = drawScope.toPx(outerSize / divisor)
                val halfStroke = strokePx / divisor
                DrawingScope.drawCircleDefault(drawScope, color, outerRadius - halfStroke, 0L, StrokeStyle(strokePx, 0.0f, 0, 0, null, 30), 108)
                val dotState = argument as ReadableValue<*>
                // The dot is drawn only for a positive size, and it reuses the ring's colour and
                // half-stroke inset.
                if ((dotState.value as DpValue).value.compareTo(0f) > 0) {
                    DrawingScope.drawCircleDefault(
                        drawScope,
                        (colorState.value as ColorValue).packed,
                        drawScope.toPx((dotState.value as DpValue).value) - halfStroke,
                        0L,
                        FillStyle.INSTANCE,
                        108
                    )
                }
                return Unit
            }
            3 -> {
                val insets = input as InsetsSpec
                val holder = owner as InsetsHolder
                val baseInsets = argument as InsetsSpec
                holder.insets.value = CombinedInsets(baseInsets, insets)
                return Unit
            }
            else -> {
                // Only ON_RESUME does anything. It copies the current flags into the listener's
                // states before registering the listener for later changes.
                if (input as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val listener = owner as AccessibilityStateListener
                    val manager = argument as AccessibilityManager
                    listener.enabledState.value = manager.isEnabled
                    listener.touchExplorationState.value = manager.isTouchExplorationEnabled
                    manager.addTouchExplorationStateChangeListener(listener)
                    manager.addAccessibilityStateChangeListener(listener)
                }
                return Unit
            }
        }
    }
}
