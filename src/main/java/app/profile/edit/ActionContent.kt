/*
 * Replays one stored Compose call when the runtime invokes the lambda with a Composer and a
 * changed mask. Each typed constructor fixes a variant (2, 3, 4 or 5) and spreads its arguments
 * over five untyped slots. The seven-argument constructor lets the caller choose any variant,
 * which is how variants 0 and 1 are reached. invoke casts the slots back to the types its branch
 * expects, so a slot of the wrong type fails with a ClassCastException only at composition.
 */
package app.profile.edit

import account.ui.sheets.AppUiComponents
import android.content.ClipboardManager
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.fundraiser.FundraiserDetails
import campaign.CampaignInfoSection
import com.fennotro.common.util.LocationUtils
import constraints.ConstrainBlocks
import dimens.DimenResources
import kotlin.jvm.internal.Lambda
import app.countrycode.ui.CoroutineLauncher
import refs.RefConstrainBlock
import app.session2.StringResources
import theme.ThemeTokens
import webview.ProfileWebViewScreenHelper

/**
 * Action content lambda.
 *
 * One class serves several call sites; `variant` selects the composable that the captured
 * values are forwarded to. Variant 5 is the content of a ConstraintLayout with two buttons.
 */
class ActionContent : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Values 0 to 4 forward to a composable; any other value runs the inline ConstraintLayout
     * body.
     */
    private var variant: Int = 0
    private var enabled: Boolean = false

    /**
     * Slot meaning depends on variant; in variant 5, for example, addCauseButtonTapped holds the
     * second button's click handler, not text.
     */
    private var payload: Any? = null
    private var campaignInfoSection: Any? = null
    private var addCauseButtonTapped: Any? = null
    /**
     * Captured mask of the outer call; invoke sets its lowest bit before updateChangedFlags and
     * does not read the runtime's changed argument for variants 0 to 4.
     */
    private var changedFlags: Int = 0
    private var action: Any? = null

    /**
     * Variant 4: onClick is stored in action and onChange in campaignInfoSection, matching the
     * order showDownloadSection reads them.
     */
    constructor(
        state: MutableState<*>,
        text: String,
        onClick: () -> Unit,
        enabled: Boolean,
        onChange: Function1<*, *>,
        changedFlags: Int
    ) : super(2) {
        this.variant = 4
        this.payload = state
        this.addCauseButtonTapped = text
        this.action = onClick
        this.enabled = enabled
        this.campaignInfoSection = onChange
        this.changedFlags = changedFlags
    }

    /**
     * Variant 3: the second string is kept in action, which invoke casts back to String.
     */
    constructor(
        onCopy: Function1<*, *>,
        manager: ClipboardManager,
        enabled: Boolean,
        text: String,
        secondText: String,
        changedFlags: Int
    ) : super(2) {
        this.variant = 3
        this.payload = onCopy
        this.campaignInfoSection = manager
        this.enabled = enabled
        this.addCauseButtonTapped = text
        this.action = secondText
        this.changedFlags = changedFlags
    }

    /**
     * Variant 5: firstButtonClick goes to campaignInfoSection and secondButtonClick to
     * addCauseButtonTapped; the mask is fixed at 0 because this branch uses the runtime's changed
     * argument.
     */
    constructor(
        scope: ConstraintLayoutScope,
        action: () -> Unit,
        firstButtonClick: () -> Unit,
        secondButtonClick: () -> Unit,
        enabled: Boolean
    ) : super(2) {
        this.variant = 5
        this.payload = scope
        this.action = action
        this.campaignInfoSection = firstButtonClick
        this.addCauseButtonTapped = secondButtonClick
        this.enabled = enabled
        this.changedFlags = 0
    }

    /**
     * The caller must fill each slot with the type its variant casts to; variant 0 needs two
     * Modifiers, a String and a () -> Unit.
     */
    constructor(
        payload: Any?,
        campaignInfoSection: Any?,
        addCauseButtonTapped: Any?,
        enabled: Boolean,
        action: Function<*>,
        changedFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.payload = payload
        this.campaignInfoSection = campaignInfoSection
        this.addCauseButtonTapped = addCauseButtonTapped
        this.enabled = enabled
        this.action = action
        this.changedFlags = changedFlags
    }

    /**
     * Variant 2 swaps storage (text into addCauseButtonTapped, secondText into payload), and
     * invoke passes them back to CampaignInfoSection in the original order.
     */
    constructor(
        text: String,
        secondText: String,
        enabled: Boolean,
        state: MutableState<*>,
        onClick: () -> Unit,
        changedFlags: Int
    ) : super(2) {
        this.variant = 2
        this.addCauseButtonTapped = text
        this.payload = secondText
        this.enabled = enabled
        this.campaignInfoSection = state
        this.action = onClick
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // For example, a captured mask of 6 becomes 7 before it is forwarded.
        val p = updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> ProfileEditSections.FundSelectCardHolder(
                payload as Modifier,
                campaignInfoSection as Modifier,
                addCauseButtonTapped as String,
                enabled,
                action as () -> Unit,
                composer,
                p
            )

            1 -> FundraiserDetails.FundDetails(
                payload as MutableState<*>,
                campaignInfoSection as LocationUtils,
                addCauseButtonTapped as MutableState<*>,
                enabled,
                action as Function1<*, *>,
                composer,
                p
            )

            2 -> CampaignInfoSection(
                addCauseButtonTapped as String,
                payload as String,
                enabled,
                campaignInfoSection as MutableState<*>,
                action as () -> Unit,
                composer,
                p
            )

            3 -> CoroutineLauncher.showClipboardLink(
                payload as Function1<*, *>,
                campaignInfoSection as ClipboardManager,
                enabled,
                addCauseButtonTapped as String,
                action as String,
                composer,
                p
            )

            4 -> ProfileWebViewScreenHelper.showDownloadSection(
                payload as MutableState<*>,
                addCauseButtonTapped as String,
                action as () -> Unit,
                enabled,
                campaignInfoSection as Function1<*, *>,
                composer,
                p
            )

            else -> {
                // Masking with 11 keeps bits 0, 1 and 3, and xor 2 is zero only when exactly bit 1
                // remains: changed 2 can skip, while 3 or 10 composes.
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scope = payload as ConstraintLayoutScope
                // Reset on every pass, so createRefs hands out references afresh instead of adding
                // to those of earlier compositions.
                scope.reset()
                // Closed by the last line of this branch; the pair must stay balanced around
                // everything in between.
                composer.startReplaceableGroup(-434006183)
                val (firstRef, secondRef) = scope.createRefs()
                AppUiComponents.ImageSourceOptions(
                    3072, 0, composer,
                    with(scope) {
                        androidx.compose.foundation.layout.d_2.s(Modifier, null, 3)
                            .let { androidx.compose.foundation.layout.d_2.t(it, null, 3) }
                            .constrainAs(firstRef, ConstrainBlocks.firstButton)
                    },
                    StringResources.getString(2131951729, composer),
                    campaignInfoSection as () -> Unit,
                    false
                )
                val paddedModifier = Modifier.padding(start = DimenResources.getDimension(2131166233, composer))
                // Constraint block for the second button, recreated only when the first reference changes
                composer.startReplaceableGroup(1648593316)
                val refChanged = composer.changed(firstRef)
                var constrainBlock = composer.rememberedValue()
                // Rebuilt when firstRef differs from the last composition or the slot is still
                // empty; otherwise the stored block is reused and secondRef keeps the same
                // constraints object.
                if (refChanged || constrainBlock == Composer.Empty) {
                    constrainBlock = RefConstrainBlock(firstRef, 4)
                    composer.updateRememberedValue(constrainBlock)
                }
                val secondConstraints = constrainBlock as (ConstrainScope) -> Unit
                composer.endReplaceableGroup()
                // constrainAs is only available inside the layout scope, hence with(scope).
                val buttonModifier = with(scope) { paddedModifier.constrainAs(secondRef, secondConstraints) }
                val text = StringResources.getString(2131952452, composer)
                // Only the second button follows the captured enabled flag.
                AppUiComponents.showPrimaryButton(
                    addCauseButtonTapped as () -> Unit,
                    buttonModifier,
                    text,
                    enabled,
                    ThemeTokens.primaryColor,
                    0L,
                    0L,
                    0L,
                    composer, 0, 224
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
