package com.fennotro.common.util.keyboard

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Composable function that determines whether the keyboard (IME) is currently shown.
 * It checks the root window insets of the current view before each draw.
 */
@Composable
internal fun isKeyboardShown(): State<Boolean> {
    val view = LocalView.current
    // neverEqualPolicy makes every assignment notify readers, even when the visibility is
    // unchanged.
    val isImeVisible = remember { mutableStateOf(false, neverEqualPolicy()) }

    LocalView.current.let {
        // The effect restarts when the view changes, removing the old listener and adding a
        // new one.
        DisposableEffect(it) {
            val listener = ViewTreeObserver.OnPreDrawListener {
                val rootInsets = ViewCompat.getRootWindowInsets(view)
                // Null insets, as when the view is not attached, count as keyboard hidden.
                isImeVisible.value = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                // Returning true lets the pending draw proceed.
                true
            }

            view.viewTreeObserver.addOnPreDrawListener(listener)
            onDispose { view.viewTreeObserver.removeOnPreDrawListener(listener) }
        }
    }

    return rememberUpdatedState(isImeVisible.value)
}
