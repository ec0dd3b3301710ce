/*
 * Supplies the body of an AnimatedVisibility block, choosing by variant between a network error
 * dialog and a full-screen error layout. Both paths use the same two callbacks: enterContent
 * serves as retry and as the start button, exitContent as dismiss and as the end button. The
 * full-screen path places a centred header and message above a bottom row of two weighted buttons.
 * It caches each button's click wrapper in the composer, so a wrapper is rebuilt only when its
 * callback changes.
 */
package app.profile.edit

import account.ui.sheets.AppUiComponents
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.fundraiser.ui.AlertComposables
import com.google.android.gms.internal.measurement.P_2
import dimens.DimenResources
import kotlin.jvm.internal.Lambda
import app.session2.StringResources
import theme.ThemeTokens
import webview.ProfileWebViewScreenHelper

/**
 * Animated section content wrapper.
 *
 * Variants 0 and 1 show the network error dialog; any other variant shows a full-screen
 * layout with a message and two buttons wired to [enterContent] and [exitContent].
 */
class AnimatedSectionContent(
    private val enterContent: () -> Unit,
    private val exitContent: () -> Unit,
    private val variant: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * Only delegates, so all behaviour lives in renderContent.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        renderContent(p1, p2, p3)
    }

    fun renderContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (variant) {
            0, 1 -> {
                // Variants 0 and 1 render the same dialog. It receives a changed mask of 0, so it
                // decides on recomposition by comparing its own arguments.
                AlertComposables.showNetworkErrorDialog(
                    onRetry = enterContent,
                    onDismiss = exitContent,
                    composer = composer,
                    changed = 0
                )
            }
            else -> {
                // The Box fills the screen inside the horizontal padding, so the Column and Row
                // can be aligned independently within it.
                Box(
                    modifier = Modifier
                        .padding(horizontal = DimenResources.getDimension(2131165548, composer))
                        .fillMaxSize()
                ) {
                    // Centred in the Box while the Row is pinned to the bottom edge, so neither
                    // pushes the other.
                    Column(modifier = Modifier.align(Alignment.Center)) {
                        AlertComposables.ErrorHeader(composer, 0)
                        ProfileWebViewScreenHelper.InfoText(
                            Modifier.padding(top = DimenResources.getDimension(2131165543, composer)),
                            StringResources.getString(2131952640, composer),
                            ThemeTokens.bodyTextStyle,
                            0,
                            null,
                            false,
                            composer, 0, 56
                        )
                    }
                    // Spans the whole padded width, so the weights below have that width to share.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(1.0f)
                            .padding(bottom = DimenResources.getDimension(2131165548, composer))
                    ) {
                        // Weights 0.25 and 0.75 split the width left after the spacer 1:3, so the
                        // primary button is three times as wide as the text button; fill true
                        // makes each take its full share.
                        val startButtonModifier = Modifier.weight(0.25f, true)
                        val startButtonText = StringResources.getString(2131952523, composer)
                        // Remembered click wrapper, recreated only when enterContent changes
                        composer.startReplaceableGroup(1482030938)
                        // Compares enterContent with the value stored in this slot at the last
                        // composition.
                        val enterChanged = composer.changed(enterContent)
                        val rememberedEnter = composer.rememberedValue()
                        // Composer.Empty means the slot has never been filled, as on the first
                        // composition.
                        val onStartClick = (if (enterChanged || rememberedEnter == Composer.Empty) {
                            P_2.f(enterContent, 6, composer)
                        } else {
                            rememberedEnter
                        }) as () -> Unit
                        // Closing the group here keeps the button call outside the cached slot.
                        composer.endReplaceableGroup()
                        // Enabled is passed as true, so the start button is active in every state.
                        AppUiComponents.showTextButton(
                            onStartClick,
                            startButtonModifier,
                            startButtonText,
                            true,
                            0L,
                            0L,
                            0L,
                            composer, 3072, 112
                        )
                        // Sits between the weighted buttons and uses the same dimension as the
                        // message's top padding; its width is taken out before the weights apply.
                        Spacer(modifier = Modifier.width(DimenResources.getDimension(2131165543, composer)))
                        val endButtonModifier = Modifier.weight(0.75f, true)
                        val endButtonText = StringResources.getString(2131952491, composer)
                        // Remembered click wrapper, recreated only when exitContent changes
                        composer.startReplaceableGroup(1482042811)
                        val exitChanged = composer.changed(exitContent)
                        val rememberedExit = composer.rememberedValue()
                        val onEndClick = (if (exitChanged || rememberedExit == Composer.Empty) {
                            // Same caching as the start button, but keyed to exitContent. The
                            // distinct group keys keep the two cached values in separate slots.
                            P_2.f(exitContent, 7, composer)
                        } else {
                            rememberedExit
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        AppUiComponents.showPrimaryButton(
                            onEndClick,
                            endButtonModifier,
                            endButtonText,
                            true,
                            0L,
                            0L,
                            0L,
                            0L,
                            composer, 3072, 240
                        )
                    }
                }
            }
        }
    }
}
