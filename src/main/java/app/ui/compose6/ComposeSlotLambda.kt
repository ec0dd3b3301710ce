/*
 * Captures the arguments of one of seven composable calls so the call can be replayed with a new
 * Composer through invoke. Six untyped fields (slot, content, header, body, footer, trailing)
 * carry the arguments, and which argument sits in which field depends on the case. Three
 * constructors fix cases 1, 5 and 6, while a fourth takes the case number from its caller and
 * stores its six values unconverted. invoke casts the fields back per case, and cases 1 and 2
 * build their changed flags differently from the rest.
 */
package app.ui.compose6

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.popup.GroupLayout
import app.popup.ItemListState
import app.fundraiser.ui.AlertComposables
import app.session2.StringResources
import com.fennotro.model.ShareNetworkName

// Recomposition callback; caseIndex selects which composable is re-invoked with the captured arguments.
class ComposeSlotLambda private constructor(
    private val caseIndex: Int,
    private val changedBits: Int,
    private val slot: Any?,
    private val content: Any?,
    private val header: Any?,
    private val body: Any?,
    private val footer: Any?,
    private val trailing: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * For case 1, changedBits holds position, not a changed mask; invoke hands it to layoutSlots
     * as the first argument.
     */
    constructor(
        position: Int,
        topContent: Function2<*, *, *>,
        mainContent: Function3<*, *, *, *>,
        secondContent: Function2<*, *, *>,
        thirdContent: Function2<*, *, *>,
        listState: ItemListState,
        bottomContent: Function2<*, *, *>
    ) : this(1, position, mainContent, topContent, secondContent, thirdContent, listState, bottomContent)

    constructor(
        name: ShareNetworkName,
        assetData: ShareAssetData,
        callback: Function1<*, *>,
        shareData: ShareData,
        dialogs: ShareDialogs,
        actions: ShareDataActions,
        changed: Int
    ) : this(6, changed, actions, name, callback, assetData, shareData, dialogs)

    /**
     * The only constructor that can yield cases 0, 2, 3 or 4. The caller's caseIndex must match
     * the field layout that branch of invoke expects, or the casts fail, and any number above 5
     * falls into the else branch.
     */
    constructor(
        content: Any?,
        header: Any?,
        body: Any?,
        footer: Any?,
        trailing: Any?,
        slot: Any?,
        changed: Int,
        caseIndex: Int
    ) : this(caseIndex, changed, slot, content, header, body, footer, trailing)

    /**
     * Case 5 puts state in slot, text in content and secondaryText in body. image and item sit in
     * footer and trailing and are passed on uncast.
     */
    constructor(
        text: String,
        secondaryText: String,
        image: Any?,
        item: Any?,
        state: MutableState2,
        callback: Function1<*, *>,
        changed: Int
    ) : this(5, changed, state, text, callback, secondaryText, image, item)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val flags = changedBits
                val updatedFlags = ComposerUtils.updateChangedFlags(flags or 1)
                StringResources.showTransitionContent(
                    content as Transition<*>,
                    header as Function1<*, *>,
                    body as Modifier,
                    footer as ActionSpec,
                    trailing as ActionItem,
                    slot as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    updatedFlags
                )
            }

            1 -> {
                // The group is skipped only when the incoming mask's low two bits equal 2 and the
                // composer is skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping
                // composer returns early, while changed = 3 gives 3 and always lays out.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val topContent = content as Function2<*, *, *>
                val mainContent = slot as Function3<Any?, Any?, Any?, Any?>
                val secondContent = header as Function2<*, *, *>
                val thirdContent = body as Function2<*, *, *>
                val listState = footer as ItemListState
                val bottomContent = trailing as Function2<*, *, *>

                // Passes 0 as the changed mask, so layoutSlots gets no change information from
                // this lambda.
                GroupLayout.layoutSlots(changedBits, topContent, mainContent, secondContent, thirdContent, listState, bottomContent, composer, 0)
            }

            2 -> {

                val renderer = content as ActionRenderer
                // Only the stored flags are updated before the forced bit is set.
                val flags = ComposerUtils.updateChangedFlags(changedBits) or 1

                // render receives header, body, footer, trailing and slot in that order, none of
                // them cast.
                val second = body
                val third = footer

                renderer.render(header, second, third, trailing, slot, composer, flags)
            }

            3 -> {
                AlertComposables.DeleteAccountContent(
                    content as MutableState2,
                    header as MutableState2,
                    body as BoolStateSource,
                    footer as Function0<*>,
                    trailing as Function0<*>,
                    slot as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changedBits or 1)
                )
            }

            4 -> {
                ProfileComposablesKt.ProfileDetails(
                    content as ProfileUiState,
                    header as Function1<*, *>,
                    body as Function0<*>,
                    footer as Function0<*>,
                    trailing as Function1<*, *>,
                    slot as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changedBits or 1)
                )
            }

            5 -> {
                // The two strings come from content and body, not adjacent fields, matching how
                // the case 5 constructor spread them.
                BeneficiarySelectionKt.BeneficiaryOptionCard(
                    content as String,
                    body as String,
                    footer,
                    trailing,
                    slot as MutableState2,
                    header as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changedBits or 1)
                )
            }

            else -> {
                AlertComposables.showShareLinkSection(
                    content as ShareNetworkName,
                    body as ShareAssetData,
                    header as Function1<*, *>,
                    footer as ShareData,
                    trailing as ShareDialogs,
                    slot as ShareDataActions,
                    composer,
                    ComposerUtils.updateChangedFlags(changedBits or 1)
                )
            }
        }
    }


}
