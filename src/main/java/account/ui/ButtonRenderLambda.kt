/*
 * Stores up to three untyped arguments, a Boolean and a flags word. On invocation it casts them
 * back to the parameter types of the composable that kind selects, then calls it with the lowest
 * flag bit set. The three public constructors only reorder their arguments into the private one,
 * and the Uri form fixes kind to 2. Kinds 0 to 4 each return early; every other kind falls through
 * to the share-link row.
 */
package account.ui

import account2.ProfileImageAvatar
import android.net.Uri
import app.events.model.ScreenHelpers
import app.fundraiser.ui.AlertComposables
import app.manage.edit.CampaignDescriptionCard
import com.fennotro.data.model.AccountUseCaseModel

/**
 * Restart lambda that calls one of several composables again with its captured arguments;
 * [kind] selects which composable is called.
 */
class ButtonRenderLambda private constructor(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean,
    private val thirdArg: Any?,
    private val flags: Int,
) : Function2<W.o_2, Int, Unit> {

    /**
     * Generic form that passes arguments unchanged, so any kind, including the share-link
     * fallback, can be built here.
     */
    constructor(firstArg: Any?, secondArg: () -> Unit, flag: Boolean, thirdArg: Any?, flags: Int, kind: Int) :
        this(kind, firstArg, secondArg, flag, thirdArg, flags)

    /**
     * Text goes to firstArg, state to secondArg and the Uri to thirdArg, matching the casts in the
     * kind 2 branch.
     */
    constructor(flag: Boolean, uri: Uri?, text: String, state: W.n0_2, flags: Int) :
        this(2, text, state, flag, uri, flags)

    /**
     * The types of secondArg and thirdArg must match what the chosen kind casts them to, or invoke
     * throws a ClassCastException.
     */
    constructor(flag: Boolean, text: String, secondArg: Any?, thirdArg: Any?, flags: Int, kind: Int) :
        this(kind, text, secondArg, flag, thirdArg, flags)

    override fun invoke(composer: W.o_2, changed: Int) {
        @Suppress("KotlinRedundantDiagnosticSuppress")
        when (kind) {
            0 -> {
                val model = firstArg as AccountUseCaseModel
                val a = secondArg as Function0<Unit>
                val uri = thirdArg as Uri?
                AlertComposables.ProfileHeader(model, a, flag, uri, composer, W.u_2.p(flags or 1))
                return
            }
            1 -> {
                val s = firstArg as String
                val a = secondArg as Function0<Unit>
                val uri = thirdArg as Uri?
                AlertComposables.ProfilePhotoEditor(s, a, flag, uri, composer, W.u_2.p(flags or 1))
                return
            }
            2 -> {
                val uri = thirdArg as Uri?
                val s = firstArg as String
                val n0 = secondArg as W.n0_2
                ProfileImageAvatar(flag, uri, s, n0, composer, W.u_2.p(flags or 1))
                return
            }
            // All three text arguments must be non-null Strings, because a null fails the cast.
            3 -> {
                val s = firstArg as String
                val s1 = secondArg as String
                val s2 = thirdArg as String
                AlertComposables.FundraiserStatusText(flag, s, s1, s2, composer, W.u_2.p(flags or 1))
                return
            }
            4 -> {
                val string = firstArg as String
                val a = secondArg as () -> Unit
                val n0 = thirdArg as W.n0_2
                CampaignDescriptionCard(string, a, flag, n0, composer, W.u_2.p(flags or 1))
                return
            }
            else -> Unit
        }
        // any other kind
        val shareLink = firstArg as String
        // Unlike kinds 0 to 2, where thirdArg is a Uri, this fallback needs thirdArg to be a
        // second no-argument callback.
        val a = secondArg as () -> Unit
        val b = thirdArg as () -> Unit
        ScreenHelpers.ShareLinkRow(flag, shareLink, a, b, composer, W.u_2.p(flags or 1))
    }
}
