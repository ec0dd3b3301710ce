/*
 * A single zero-argument function class that holds four untyped captured values and a switchId
 * choosing what a call does. invoke sends ids 0 and 2 to 11 to perform() and returns Unit, answers
 * id 1 with true after an event check, and builds an EmailShareContent for any other id. Every
 * branch casts the captured slots to the types it needs, so whoever builds an instance must put
 * values in the slots that branch reads. A wrong type only fails, with ClassCastException, when
 * the lambda is invoked. The secondary constructor sets up the switchId 0 case.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wrappers

import analytics.AnalyticsAction
import analytics.AnalyticsTracker
import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import callbacks.CallbackCoroutine
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.common.util.LocationUtils
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.LinkEntry
import app.fundraiser.LocationResultHandler
import notificationevents.OpenNotificationEvent
import notifications.MarkNotificationReadCoroutine
import share.EmailShareContent
import share.ShareUiState
import signin.SignInCoroutine
import app.wrappers.K_2
import app.wrappers.L_2
import app.wrappers.o0_2

/** A function object whose behaviour is selected by [switchId]. */
class DispatchingLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val switchId: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reorders the arguments: target is stored as captured1 and animationState as captured2, which
     * is where perform() branch 0 reads them.
     */
    constructor(initial: Number, animationState: L_2, target: Number, spec: K_2) :
        this(initial, target, animationState, spec, 0)

    override fun invoke(): Any? {
        when (switchId) {
            // These ids do all their work as side effects in perform(), so the value returned to
            // the caller is always Unit.
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                perform()
                return Unit
            }
            1 -> {
                // captured1's b() runs only when captured0's b() returns false; the rest of this
                // branch runs either way.
                if (!(captured0 as L.r0_2).b()) {
                    (captured1 as n0.q_2).b()
                }
                val action = captured2 as U0.n_2
                // An event is emitted only when U0.r_2.a returns false for both 7 and 8 against
                // action.d, and only if j() returned a non-null value.
                if (!U0.r_2.a(action.d, 7) && !U0.r_2.a(action.d, 8)) {
                    val events = (captured3 as N.g_2).j()
                    if (events != null) {
                        (events as te.p0_2).e(Unit)
                    }
                }
                // Branch 1 returns true on every path, whether or not anything was emitted.
                return true
            }
            else -> {
                // Fund and owner names come from the state held in captured3, while suggested
                // texts and config are read from the view model's uiState, so the two sources are
                // read separately.
                val shareState = captured3 as W.r1_2<*>
                val shortUrl = (shareState.value as ShareUiState).shortUrl
                val ownerName = (shareState.value as ShareUiState).fundraiser.ownerName
                val fundName = (shareState.value as ShareUiState).fundraiser.fundName
                val model = captured0 as ShareViewModel
                val subjectTemplate = captured1 as String
                val textTemplate = captured2 as String
                val uiState = model.uiState
                // The suggested text is looked up under the email network key and is null when no
                // entry exists for it.
                val suggestedText = (uiState.value as ShareUiState).suggestedShareTexts[ShareNetworkName.Email.value]
                    as GetFundraiserSuggestedShareTextQuery.SuggestedShareText?
                val defaultSubject = if (fundName.length > 0 && ownerName.length > 0) {
                    subjectTemplate.replace("FUND_NAME", fundName).replace("CO_NAME", ownerName)
                } else {
                    ""
                }
                // With an empty owner name the body is just the short URL; otherwise both
                // placeholders in textTemplate are replaced.
                val defaultBody = if (ownerName == "") {
                    shortUrl
                } else {
                    textTemplate.replace("SHARE_URL", shortUrl).replace("CO_NAME", ownerName)
                }
                // The suggested subject is used only when the feature flag is on and the subject
                // is non-null and non-empty; an empty suggested subject falls back to
                // defaultSubject.
                val subject = suggestedText?.subject
                return EmailShareContent(
                    if ((uiState.value as ShareUiState).config.suggestedTextEnabled && subject != null && subject.length != 0) {
                        subject
                    } else {
                        defaultSubject
                    },
                    if ((uiState.value as ShareUiState).config.suggestedTextEnabled && suggestedText?.body != null) {
                        suggestedText.body + "\n" + shortUrl
                    } else {
                        defaultBody
                    }
                )
            }
        }
    }

    /**
     * invoke calls this only for ids 0 and 2 to 11, so there the final else branch handles id 11.
     * Any other id reaches that branch only through a direct call.
     */
    fun perform() {
        when (switchId) {
            0 -> {
                val animationState = captured2 as L_2
                // Nothing changes when both captured values already equal a and b. Otherwise both
                // are stored, a new o0_2 is built from spec, c and the two values, and the flags
                // are set.
                if (captured0 != animationState.a || captured1 != animationState.b) {
                    val spec = captured3 as K_2
                    animationState.a = captured0
                    animationState.b = captured1
                    animationState.e = o0_2(spec, animationState.c, captured0, captured1, null)
                    animationState.i.b.value = true
                    animationState.f = false
                    animationState.g = true
                }
            }
            2 -> {
                val composer = captured0 as W.s_2
                val tracker = composer.L
                val replacement = captured1 as X.a_2
                val slots = captured2 as W.T0_2
                // tracker.b is saved before the outer try so that its finally can restore it even
                // if the call inside throws.
                val previous = tracker.b
                // Swap in the replacement state while running, then restore everything.
                try {
                    tracker.b = replacement
                    val savedF = composer.F
                    val savedN = composer.n
                    val savedU = composer.u
                    // n and u are cleared only for the duration of the call; the matching finally
                    // puts the saved values back.
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = slots
                        val savedE = tracker.e
                        try {
                            tracker.e = false
                            // W.s_2.b runs with F set to slots, tracker.e false and n and u null.
                            // The nested finally blocks unwind in reverse order, so each field
                            // gets its own saved value back.
                            W.s_2.b(composer, null, null)
                        } finally {
                            tracker.e = savedE
                        }
                    } finally {
                        composer.F = savedF
                        composer.n = savedN
                        composer.u = savedU
                    }
                } finally {
                    tracker.b = previous
                }
            }
            3 -> {
                (captured0 as e1.r_2).e(captured1 as () -> Any?, captured2 as e1.q_2, captured3 as b1.k_2)
            }
            // Starts SignInCoroutine in the captured scope, passing it the view model, a state
            // holder and captured3.
            4 -> {
                (captured0 as CoroutineScope).launch(
                    block = SignInCoroutine(captured1 as SignInViewModel, captured2 as W.n0_2<Any?>, captured3 as r3.F_2, null)
                )
            }
            5 -> {
                val model = captured0 as NotificationsViewModel
                model.selectedNotificationId.value = captured1 as String
                val notification = captured2 as NotificationModel
                model.selectedNotification.value = notification
                // The CTA value is the last path segment of the app URL, so "a/b/donate" yields
                // "donate". A null action model or URL gives null.
                val actionUrlPath = notification.actionModel?.appUrl?.let { appUrl ->
                    appUrl.split("/").last()
                }
                // When nothing matches, selectedCtaAction keeps its previous value; if several
                // values match, the last one in enum order wins.
                for (action in NotificationCTAAction.values()) {
                    if (actionUrlPath == action.value) {
                        model.selectedCtaAction.value = action
                    }
                }
                // A notification with read == false is marked read in a coroutine. Any other value
                // sets the captured3 flag to true and sends OpenNotificationEvent instead.
                if (notification.read == false) {
                    // A null id is sent as 0.
                    val notificationId = notification.id?.toInt() ?: 0
                    model.viewModelScope.launch(block = MarkNotificationReadCoroutine(model, notificationId, null))
                } else {
                    (captured3 as W.n0_2<Any?>).value = true
                    model.events.l(OpenNotificationEvent)
                }
            }
            6 -> {
                (captured0 as (Any?) -> Any?)(AnalyticsAction.SAVE_LIST)
                (captured1 as (Any?, Any?) -> Any?)(captured2 as String, captured3 as List<*>)
            }
            7 -> {
                (captured0 as W.n0_2<Any?>).value = false
                (captured1 as CoroutineScope).launch(
                    block = CallbackCoroutine(captured2 as (Any?) -> Any?, captured3 as () -> Any?, null)
                )
            }
            8 -> {
                val editorState = (captured0 as W.n0_2<Any?>).value as jc.t_2
                val labelState = captured1 as W.n0_2<Any?>
                val typedLabel = labelState.value as CharSequence
                val urlState = captured2 as W.n0_2<Any?>
                // An empty typed label falls back to the URL text, so the link shows its URL. If
                // both are empty the label stays empty and nothing is inserted.
                val label = (if (typedLabel.length == 0) urlState.value as String else typedLabel) as String
                val url = urlState.value as String
                // An empty label skips the insertion, but the inputs and flag are still reset
                // further down.
                if (label.length != 0) {
                    val paragraphs = editorState.a
                    val firstParagraph = paragraphs.firstOrNull() as kc.a_2?
                    if (firstParagraph != null) {
                        val link = jc.l_2(url)
                        val newSpans = arrayOf(jc.e_2(firstParagraph, null, label, 0L, null, link, 107))
                        // The cursor position comes from the selection, and the span is looked up
                        // at cursor - 1, the character just before the cursor.
                        val cursor = O0.J_2.f(editorState.k().b)
                        val span = editorState.h(cursor - 1, false)
                        // With no span at that position, the link span is appended to the last
                        // paragraph's list.
                        if (span == null) {
                            (paragraphs.last() as kc.a_2).a.addAll(newSpans)
                        } else {
                            // Split the span at the cursor and put the link between both halves.
                            val splitAt = maxOf(0, cursor - O0.J_2.f(span.f))
                            // splitAt is the cursor offset inside the span, floored at 0. For
                            // example, if O0.J_2.f(span.f) is 10 and the cursor is 13, the text
                            // splits after 3 characters.
                            val before = span.e.substring(0, splitAt)
                            val after = span.e.substring(splitAt)
                            val children = span.b
                            // An empty span with no children takes the link's text and h directly
                            // instead of gaining a nested child.
                            if (before.length == 0 && after.length == 0 && children.isEmpty()) {
                                span.o(newSpans.single().e)
                                span.h = newSpans.single().h
                            } else {
                                span.e = before
                                var insertedLength = 0
                                // Walking backward while inserting at index 0 keeps newSpans in
                                // their original order at the front of children. Each span gets
                                // span's c and has span set as its d.
                                for (index in newSpans.lastIndex downTo 0) {
                                    val child = newSpans[index]
                                    child.c = span.c
                                    child.d = span
                                    children.add(0, child)
                                    insertedLength += child.e.length
                                }
                                if (after.length > 0) {
                                    // The text after the cursor becomes the child right after the
                                    // link. Its range starts past the inserted text, so a cursor
                                    // of 13 plus 4 inserted characters gives start 17.
                                    val start = cursor + insertedLength
                                    children.add(
                                        1,
                                        jc.e_2(span.c, span, after, me.q_2.g(start, after.length + start), null, null, 195)
                                    )
                                } else {
                                    // With no trailing text, the first two children are merged
                                    // when their g values are equal: their texts are joined and
                                    // the second's children move into the first.
                                    val first = children.firstOrNull() as jc.e_2?
                                    val second = children.getOrNull(1) as jc.e_2?
                                    if (first != null && second != null && first.g == second.g) {
                                        first.o(first.e + second.e)
                                        first.b.addAll(second.b)
                                        children.removeAt(1)
                                    }
                                    // If span's own text is empty and exactly one child is left,
                                    // span absorbs that child's text and children, and combines
                                    // its g with the link's through C6.a_2.u.
                                    if (first != null && span.e.length == 0 && children.size == 1) {
                                        span.o(first.e)
                                        span.g = C6.a_2.u(newSpans.single().g, first.g)
                                        children.clear()
                                        children.addAll(first.b)
                                    }
                                }
                            }
                        }
                        // The plain text is rebuilt with the label placed at the cursor, and the
                        // cursor moves just past it. For example, "ab" with cursor 1 and label "L"
                        // gives "aLb" with cursor 2.
                        val textBefore = editorState.k().a.a.substring(0, O0.J_2.f(editorState.k().b))
                        val textAfter = editorState.k().a.a.substring(O0.J_2.f(editorState.k().b))
                        val newText = textBefore + label + textAfter
                        val current = editorState.k()
                        val newCursor = label.length + O0.J_2.f(editorState.k().b)
                        editorState.y(U0.F_2.b(current, newText, me.q_2.g(newCursor, newCursor), 4))
                    }
                }
                // Both inputs and the captured3 flag are reset whether or not a link was inserted.
                urlState.value = ""
                labelState.value = ""
                (captured3 as W.n0_2<Any?>).value = false
            }
            9 -> {
                // After logging, the destination of the entry at index e() is written to captured0
                // and captured3 is set to true. A null holder is skipped, and an index outside the
                // list throws IndexOutOfBoundsException.
                AnalyticsTracker.logEvent("RichTextLinkClicked")
                (captured0 as W.n0_2<Any?>?)?.value =
                    ((captured1 as List<*>)[(captured2 as W.a1_2).e()] as LinkEntry).destination
                (captured3 as W.n0_2<Any?>?)?.value = true
            }
            10 -> {
                ((captured0 as Lazy<*>).value as LocationUtils)
                    .requestLocation(
                        LocationResultHandler(captured1 as LocationSelectorViewModel, captured2 as Context, captured3 as Geocoder, 1)
                    )
            }
            else -> {
                val countryState = captured0 as W.n0_2<Any?>
                val countryModel = captured1 as CountryModel
                // The state is updated before either callback runs, so a callback that reads it
                // sees the new country. The value is passed to captured2 before captured3 is
                // called.
                countryState.value = countryModel
                (captured2 as (Any?) -> Any?)(countryModel)
                (captured3 as () -> Any?)()
            }
        }
    }
}
