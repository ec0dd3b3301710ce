/*
 * Acts as a stored composable call: each instance keeps up to six object arguments and two ints.
 * Invoking it with a composer re-runs the composable picked by caseIndex. Most cases cast the
 * fields to that composable's parameter types and forward them, passing intArgOne through
 * updateChangedFlags with its lowest bit set and intArgTwo unchanged. Case 4 instead composes a
 * photo tile inline: a constrained, clipped image and, while a state flag is true, an icon button
 * that calls a remove callback with the tile's index. Constructors differ only in which field
 * receives which argument, so the fields a case reads must match the constructor its caller used.
 */
package app.ui.compose6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import buttons.IconButtons
import cardlist.CardListComposables
import cards.CardComposables
import clicklambdas.IndexCallbackLambdas
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import composables.SharedComposables
import constraints.ConstraintScope
import content.ContentComposables
import imagerequest.ImageRequestBuilder
import lambdas.StateLambdas
import manage.ManageEditScreens
import material.CardColorSpec
import material.CardElevationSpec
import motion.StateTransition
import navigation.NavigationController
import pager.PagerController
import photos.PhotoConstraintLambdas
import photos.PhotoConstraints
import photos.PhotoIcons
import photos.PhotoItem
import search.SearchComposables
import selection.SelectionComposables
import selection.SelectionState
import surfaces.BorderSpec
import theme.AppTheme

class ScreenContent : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of invoke: 0 animated content, 1 selection group, 2 card, 3 card list, 4
     * photo tile, 5 edit screen, 6 education content, and any other value the search tabs.
     */
    val caseIndex: Int
    /**
     * What each ...Arg field holds depends on caseIndex; invoke reads them with casts, so a field
     * stored for one case and read by another can fail only when invoke runs.
     */
    val firstArg: Any?
    val secondArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?
    val sixthArg: Any?
    val thirdArg: Any?
    val intArgTwo: Int
    /**
     * In forwarding cases, the changed flags of the original call; invoke sets bit 0 before
     * passing them on.
     */
    val intArgOne: Int

    /**
     * Builds a photo tile (case 4): the focus requester state goes to fifthArg, the
     * button-visibility state to sixthArg, the remove callback to thirdArg and the tile index to
     * intArgTwo.
     */
    constructor(
        constraintScope: ConstraintScope,
        onImageClick: () -> Any?,
        photo: PhotoItem,
        focusRequesterState: MutableState<*>,
        buttonVisibleState: MutableState<*>,
        onRemove: (Any?) -> Any?,
        index: Int,
    ) : super() {
        this.caseIndex = 4
        this.firstArg = constraintScope
        this.secondArg = onImageClick
        this.fourthArg = photo
        this.fifthArg = focusRequesterState
        this.sixthArg = buttonVisibleState
        this.thirdArg = onRemove
        this.intArgTwo = index
        this.intArgOne = 6
    }

    /**
     * Puts the modifier in secondArg, the field that case 2 and the search-tabs case read it from.
     */
    constructor(
        modifier: Modifier,
        firstArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        sixthArg: Function<*>,
        intArgOne: Int,
        intArgTwo: Int,
        caseIndex: Int,
    ) : super() {
        this.caseIndex = caseIndex
        this.secondArg = modifier
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
        this.intArgOne = intArgOne
        this.intArgTwo = intArgTwo
    }

    /**
     * Types thirdArg as a one-argument function, which is how cases 1 and 3 read that field.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        fourthArg: Any?,
        thirdArg: (Any?) -> Any?,
        fifthArg: Function<*>,
        sixthArg: Function<*>,
        intArgOne: Int,
        intArgTwo: Int,
        caseIndex: Int,
    ) : super() {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
        this.intArgOne = intArgOne
        this.intArgTwo = intArgTwo
    }

    /**
     * Untyped form whose argument order matches the field names one to one.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        sixthArg: Any?,
        intArgOne: Int,
        intArgTwo: Int,
        caseIndex: Int,
    ) : super() {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
        this.intArgOne = intArgOne
        this.intArgTwo = intArgTwo
    }

    /**
     * Builds case 0; contentKey goes to fourthArg and contentAlignment to fifthArg, and case 0
     * passes fifthArg before fourthArg, restoring the alignment-then-key order.
     */
    constructor(
        selection: StateTransition,
        modifier: Modifier,
        transitionSpec: (Any?) -> Any?,
        contentAlignment: Alignment,
        contentKey: (Any?) -> Any?,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
        intArgOne: Int,
        intArgTwo: Int,
    ) : super() {
        this.caseIndex = 0
        this.firstArg = selection
        this.secondArg = modifier
        this.thirdArg = transitionSpec
        this.fifthArg = contentAlignment
        this.fourthArg = contentKey
        this.sixthArg = content
        this.intArgOne = intArgOne
        this.intArgTwo = intArgTwo
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0x0 -> {
                // Forwarding cases all end with the composer and the two flag words; only the
                // stored arguments differ between them.
                SharedComposables.animatedContent(
                    firstArg as StateTransition,
                    secondArg as Modifier,
                    thirdArg as (Any?) -> Any?,
                    fifthArg as Alignment,
                    fourthArg as (Any?) -> Any?,
                    sixthArg as Function4<Any?, Any?, Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }

            0x1 -> {
                SelectionComposables.selectionGroup(
                    firstArg as SelectionState,
                    secondArg as Modifier,
                    fourthArg as Set<*>,
                    thirdArg as (Any?) -> Any?,
                    fifthArg as (Any?, Any?, Any?) -> Any?,
                    sixthArg as (Any?, Any?, Any?) -> Any?,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }

            0x2 -> {
                CardComposables.card(
                    secondArg as Modifier,
                    firstArg as Shape,
                    thirdArg as CardColorSpec,
                    fourthArg as CardElevationSpec,
                    fifthArg as BorderSpec,
                    sixthArg as (Any?, Any?, Any?) -> Any?,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }

            0x3 -> {
                CardListComposables.cardList(
                    firstArg as String,
                    secondArg as List<*>,
                    fourthArg as () -> Any?,
                    thirdArg as (Any?) -> Any?,
                    fifthArg as () -> Any?,
                    sixthArg as () -> Any?,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }

            0x4 -> {
                // Nothing changed: let the composer skip this group.
                if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The skip test above passes when (changed and 0xb) is 2: changed values 2 and 6
                // may skip, while 3 or 10 always recompose. Past it, reset runs before createRefs
                // on every composition, so refs come from a freshly reset scope.
                val brushKey = firstArg as ConstraintScope
                brushKey.reset()
                // This group stays open for the whole tile and is closed by the last
                // endReplaceGroup, after the button group, so both must stay paired on every path.
                composer.startReplaceGroup(-1485885780)
                val refs = brushKey.createRefs()
                // Two refs, one for the image and one for the button, are both created from the
                // scope that createRefs returned.
                val imageRef = (refs.scope as ConstraintScope).createRef()
                val buttonRef = (refs.scope as ConstraintScope).createRef()

                val context =
                    composer
                        .consume(
                            LocalContext
                        )

                // The request is built from the current Android context and the photo's imageData,
                // with defaults applied before build.
                val imageRequest = ImageRequestBuilder(context)
                imageRequest.data = (fourthArg as PhotoItem).imageData
                imageRequest.applyDefaults()

                val imageModel = imageRequest
                    .build()

                val contentScale = ContentScale.Crop
                val baseModifier = Modifier

                // RoundedCornerShape with an Int takes a percentage, so corners round by 12% of
                // the smaller side. The focus requester is read from the state on each
                // composition, so that state must hold a FocusRequester.
                val modifier = ConstraintScope.constrainAs(
                    baseModifier
                        .clip(
                            RoundedCornerShape(12)
                        )
                        .focusRequester(
                            (fifthArg as MutableState<*>).value as FocusRequester
                        ),
                    imageRef,
                    PhotoConstraints.imageConstraints
                )

                composer.startReplaceGroup(-1710488001)
                // Remembered with no key, so this lambda is built from the sixthArg state on first
                // composition and reused on every later one.
                var onStateValue = composer.rememberedValue()
                if (onStateValue === Composer.Empty) {
                    onStateValue = StateLambdas(sixthArg as MutableState<*>, 0x12)
                    composer.updateRememberedValue(onStateValue)
                }
                val onLoaded = onStateValue as (Any?) -> Any?
                composer.endReplaceGroup()

                ContentComposables.asyncImage(
                    imageModel,
                    "image",
                    modifier,
                    null,
                    null,
                    onLoaded,
                    null,
                    contentScale,
                    composer,
                    12582968,
                    6,
                    64376
                )

                composer.startReplaceGroup(-1710464693)
                // The button exists only while the sixthArg state holds true; that state must
                // contain a Boolean, and it is the same state the image lambda was built from.
                if ((sixthArg as MutableState<*>).value as Boolean) {
                    val borderModifier = baseModifier
                        .padding(
                            4.dp
                        )

                    // The constraints lambda is rebuilt whenever imageRef changes, so it always
                    // captures the current image ref.
                    composer.startReplaceGroup(-1710457329)
                    val imageRefChanged = composer.changed(imageRef)
                    var constrainValue = composer.rememberedValue()
                    if (imageRefChanged || constrainValue === Composer.Empty) {
                        constrainValue = PhotoConstraintLambdas(imageRef, 1)
                        composer.updateRememberedValue(constrainValue)
                    }
                    val buttonConstraints = constrainValue as (Any?) -> Any?
                    composer.endReplaceGroup()

                    val inActiveLightBrush =
                        ConstraintScope.constrainAs(
                            borderModifier,
                            buttonRef,
                            buttonConstraints
                        )

                    // Icon button colors with only the container color overridden.
                    val containerColor = AppTheme.iconButtonContainer
                    // Default colors are cached on the color scheme: transparent containers with
                    // the local content color at full and 38% alpha, built once and reused. copy
                    // passes the same content colors again, so only the container changes;
                    // Material 3 copy keeps the old value for Unspecified, so the disabled
                    // container stays transparent.
                    composer.startReplaceableGroup(999008085)
                    val contentColor = composer.consume(LocalContentColor)
                    val disabledContainerColor = Color.Unspecified
                    val disabledContentColor = contentColor.copy(alpha = 0.38f)
                    val colorScheme = composer.consume(LocalColorScheme)
                    composer.startReplaceableGroup(1437915677)
                    var defaultColors = colorScheme.defaultIconButtonColorsCached
                    if (defaultColors == null) {
                        val localContentColor = composer.consume(LocalContentColor)
                        defaultColors = IconButtonColors(
                            Color.Transparent,
                            localContentColor,
                            Color.Transparent,
                            localContentColor.copy(alpha = 0.38f)
                        )
                        colorScheme.defaultIconButtonColorsCached = defaultColors
                    }
                    composer.endReplaceableGroup()
                    val buttonColors = defaultColors.copy(
                        containerColor,
                        contentColor,
                        disabledContainerColor,
                        disabledContentColor
                    )
                    composer.endReplaceableGroup()

                    composer.startReplaceGroup(-1710443194)
                    val onRemove = thirdArg as (Any?) -> Any?
                    val onRemoveChanged = composer.changed(onRemove)
                    val index = intArgTwo
                    val shouldUpdate = onRemoveChanged or composer.changed(index)
                    var clickValue = composer.rememberedValue()
                    // Rebuilt when the remove callback or the index changes, so a tile that moves
                    // to another index calls onRemove with its new index.
                    if (shouldUpdate || clickValue === Composer.Empty) {
                        clickValue = IndexCallbackLambdas(index, 1, onRemove)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Any?
                    composer.endReplaceGroup()

                    IconButtons.iconButton(
                        onClick,
                        inActiveLightBrush,
                        false,
                        buttonColors,
                        null,
                        PhotoIcons.buttonContent,
                        composer,
                        0x30000,
                        0x14
                    )
                }
                // Closes the button group whether or not the button was shown, keeping start and
                // end calls balanced.
                composer.endReplaceGroup()
                composer.endReplaceGroup()

                return
            }

            0x5 -> {

                ManageEditScreens.manageEditScreen(
                    firstArg as ManageEditViewModel,
                    secondArg as NavigationController,
                    thirdArg as () -> Any?,
                    fourthArg as () -> Any?,
                    fifthArg as MutableState<*>,
                    sixthArg as ManageEditSettingsViewModel,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }

            0x6 -> {
                ContentComposables.educationContent(
                    firstArg as String,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as String,
                    fifthArg as EducationViewModel,
                    sixthArg as () -> Any?,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }

            else -> {
                // Any caseIndex not matched above lands here, so an unexpected value composes the
                // search tabs and casts the fields for them.
                SearchComposables.searchTabs(
                    secondArg as Modifier,
                    firstArg as String,
                    thirdArg as MutableState<*>,
                    fourthArg as PagerController,
                    fifthArg as MutableState<*>,
                    sixthArg as () -> Any?,
                    composer,
                    updateChangedFlags(intArgOne or 0x1),
                    intArgTwo
                )
                return
            }
        }
    }
}
