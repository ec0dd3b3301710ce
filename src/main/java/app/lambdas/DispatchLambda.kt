/*
 * Bundles many separate callbacks into one function object: kind picks the branch, and captured
 * and argument carry the objects that branch casts to its own types. The one-argument invoke is
 * the entry point. It handles most kinds itself, sends kinds 5, 9 and 10 to the DisposeScope
 * overload, kinds 19, 20 and 26 to the String overload, and kinds 13 and 16 to handleCompletion.
 * Branches cover popup positioning, lifecycle observers, composition content, font matching and
 * loading, typeface caching, edit-command logging, constraint placement, navigation options,
 * paging requests, future completion, logging setup, login results, profile saves, in-app review,
 * lazy list items, autofill, link taps, content launches and keyboard hiding. Calls share no state
 * beyond the three constructor values, and a value of the wrong type for the kind fails at the
 * cast that expects it.
 */
package app.lambdas

import adapters.LoggerAdapter
import analytics.ProfileEvent
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.CancellationSignal
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import annotated.AnnotatedText
import annotated.AnnotationRange
import auth.LoginFragmentHost
import autofill.AndroidAutofillHandle
import autofill.AutofillEntry
import autofill.AutofillHandle
import builders.Launcher
import callbacks.KindCallback
import cards.ItemContentLambda
import collectionutil.ListOps
import com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import common.GraphUtil
import common.SyncUtil
import composable.ComposableLambda
import composable.ComposableLambdas
import constraints.ConstraintMeasurer
import coroutines.DeferredValue
import coroutines.JobHandle
import coroutines.StartMode
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import effects.KindDisposeResult
import effects.LifecycleDisposeResult
import errors.UnexpectedBranchException
import focus.FocusOwner
import focus.FocusStateBase
import focus.FocusStateValue
import fontload.FontLoadUtil
import fonts.AndroidFontLoader
import fonts.AsyncLoadJob
import fonts.AsyncTypefaceResult
import fonts.AsyncTypefaceState
import fonts.CachedFont
import fonts.DefaultFamily
import fonts.FontCache
import fonts.FontEntry
import fonts.FontKey
import fonts.FontListFamily
import fonts.FontResolver
import fonts.FontStyles
import fonts.GenericFamily
import fonts.ImmutableTypefaceResult
import fonts.ResourceFontEntry
import fonts.TypefaceRequest
import fonts.TypefaceRequestCache
import fonts.TypefaceResult
import fonts.Weight
import frames.WidgetFrame
import futures.FutureCompleter
import geometry.Bounds
import java.util.concurrent.CancellationException
import keying.KeyLambda
import kotlin.jvm.internal.Lambda
import launchers.ContentLauncher
import layout.MeasurableItem
import layout.PlaceableItem
import layout.PlacementScope
import lazylist.LazyListScope
import lazylist.LazyListScopeImpl
import listing.ItemCallbacks
import lists.ListUtil
import logging.LoggingConfig
import logsettings.LogLevelOption
import logsettings.LogSink
import navigation.AnimationBuilder
import navigation.HostNavigationController
import navigation.NavigationBuilderLambda
import navigation.NavigationController
import navigation.NavigationDestination
import navigation.NavigationGraph
import navigation.NavigationOptionsBuilder
import navigation.PopUpToBuilder
import nodes.LayoutNodeHandle
import offsets.OffsetMath
import packing.IntOffsets
import paging.AccessorState
import paging.LoadType
import paging.PagingState
import paging.PendingRequest
import popup.PopupDisposeResult
import popup.PopupPositionProvider
import popup.PopupView
import profilestate.VisibilitySheetState
import profiletasks.SaveBioTask
import profiletasks.SaveNameTask
import profiletasks.SaveVisibilityTask
import requestcodes.CallbackRequestCode
import results.ActivityResultValue
import review.ReviewInfoBase
import review.ReviewInfoData
import review.ReviewResultReceiver
import reviews.ReviewManagerWrapper
import runtime.DisposeResult
import runtime.DisposeScope
import runtime.MutableStateValue
import runtime.StateValue
import saveable.SaveableEntry
import styles.TypefaceStyles
import text.StringBuilders
import thankyou.ThankYouState
import typefaces.TypefaceFactory
import widgets.Widget

/**
 * Single lambda class whose behaviour is selected by [kind].
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
    val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the disposal result for the effect kinds that the one-argument invoke passes here (5,
     * 9 and 10). The scope itself is never read. Kind 5 repositions a popup, kind 9 moves a
     * controller's observer to a new lifecycle owner, and any other kind, 10 included, wraps
     * captured and argument in a KindDisposeResult tagged 11.
     */
    fun invoke(scope: DisposeScope): DisposeResult = when (kind) {
        5 -> {
            val popup = captured as PopupView
            // The provider is set before updatePosition so the position is computed with the new
            // provider rather than the old one.
            popup.setPositionProvider(argument as PopupPositionProvider)
            popup.updatePosition()
            PopupDisposeResult()
        }
        9 -> {
            val controller: NavigationController = captured as HostNavigationController
            val owner = argument as LifecycleOwner
            // An unchanged owner is skipped entirely, so the same observer is never added twice to
            // one lifecycle.
            if (owner != controller.lifecycleOwner) {
                val previousOwner = controller.lifecycleOwner
                val observer = controller.lifecycleObserver
                // The observer is taken off the previous owner's lifecycle first, so it never
                // listens to two lifecycles at once.
                if (previousOwner != null) {
                    val lifecycle = previousOwner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                // The new owner is recorded before its lifecycle gets the observer, so the
                // controller's owner and the observed lifecycle stay in step.
                controller.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            LifecycleDisposeResult()
        }
        else -> {
            val state = captured as StateValue
            val entry = argument as SaveableEntry
            // The tag 11 and both captured values are handed over unchanged. Releasing them is
            // left to the returned result.
            KindDisposeResult(11, state, entry)
        }
    }

    /**
     * Main dispatch for single-argument calls. Kinds 1, 3, 11 and 22 return a computed value (a
     * typeface result, a debug string, a Boolean and a Task). The others return Unit or whatever
     * the overload they forward to returns. A kind with no branch of its own, such as 7, 12 or 14,
     * falls into the final branch, which clears a state flag and hides the keyboard.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val owners = value as ViewTreeOwners
            val composition = captured as LifecycleComposition
            // A disposed composition ignores later owner updates completely, including the content
            // change.
            if (!composition.disposed) {
                val lifecycle = owners.lifecycleOwner.lifecycle
                val content = argument as Function2<Any?, Any?, Any?>
                // The content is kept on the composition whether or not it is applied below.
                composition.lastContent = content
                // On the first call the composition has no lifecycle yet, so it only records it
                // and registers itself as an observer. The content is set only on a later call,
                // once a lifecycle is already known.
                if (composition.lifecycle != null) {
                    // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so this passes for CREATED, STARTED and RESUMED and skips the two
                    // earlier states.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val composer = composition.composer
                        val contentLambda = CompositionContentLambda(composition, content, 1)
                        val marker = ComposableLambdas.marker
                        // The content lambda is wrapped with the fixed numeric key exactly as
                        // given, so the composer can tell it apart from other composable lambdas.
                        composer.setContent(ComposableLambda(true, -2000640158, contentLambda))
                    }
                } else {
                    composition.lifecycle = lifecycle
                    lifecycle.addObserver(composition)
                }
            }
            Unit
        }
        1 -> {
            // The callback is not used during matching. It is only handed to the async state if
            // some fonts must load later.
            val callback = value as (Any?) -> Any?
            val resolver = captured as FontResolver
            val asyncLoader = resolver.asyncLoader
            val request = argument as TypefaceRequest
            val platformLoader = resolver.platformLoader
            val fallbackResolver = resolver.fallbackResolver
            val family = request.family
            var result: Any? = null
            // Only list families go through matching and loading. Any other family leaves result
            // null and is handled by the platform path further down.
            if (family is FontListFamily) {
                val fonts: List<Any?> = family.fonts
                val weight = request.weight
                val style = request.style
                // Fonts matching both the requested weight and style
                var matched = ArrayList<Any?>(fonts.size)
                // First pass: keep only fonts whose weight and style both equal the request.
                for (font in fonts) {
                    val entry = font as ResourceFontEntry
                    if (entry.weight == weight) {
                        if (FontStyles.equal(entry.style, style)) {
                            matched.add(font)
                        }
                    }
                }
                // No exact match. Narrow to fonts with the requested style if there are any,
                // otherwise use every font, then choose a weight from those candidates in one of
                // three bands.
                if (matched.isEmpty()) {
                    val styleMatched = ArrayList<Any?>(fonts.size)
                    for (font in fonts) {
                        if (FontStyles.equal((font as ResourceFontEntry).style, style)) {
                            styleMatched.add(font)
                        }
                    }
                    // For example, an italic request against a family with no italic fonts makes
                    // every font a candidate, so weight alone decides.
                    val candidates: List<Any?> = if (!styleMatched.isEmpty()) styleMatched else fonts

                    val requested = weight.value

                    // The bands are: below regular, above medium, and regular through medium
                    // inclusive. Each band has its own preference when the exact weight is absent.
                    if (weight.compareWith(Weight.regular) < 0) {
                        // Light weights prefer the closest lighter weight
                        var lower: Weight? = null
                        var higher: Weight? = null
                        // One scan finds the heaviest weight below the request (lower) and the
                        // lightest weight above it (higher). An exact weight sets both and stops
                        // the scan.
                        for (candidate in candidates) {
                            val candidateWeight = (candidate as ResourceFontEntry).weight
                            val candidateValue = candidateWeight.value
                            if (candidateValue.compareTo(requested) < 0) {
                                if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                    lower = candidateWeight
                                }
                            } else if (candidateValue.compareTo(requested) <= 0) {
                                lower = candidateWeight
                                higher = lower
                                break
                            } else if (higher == null || candidateValue.compareTo(higher.value) < 0) {
                                higher = candidateWeight
                            }
                        }
                        // Light requests prefer the lighter neighbour. Requesting 300 among 100,
                        // 200 and 500 gives lower 200 and higher 500, so 200 wins. If only 500
                        // exists, lower stays null and 500 is used.
                        val best = if (lower == null) higher else lower
                        // The list is rebuilt with every candidate at the chosen weight, since
                        // several fonts can share it. If there are no candidates, best is null and
                        // the list stays empty.
                        matched = ArrayList(candidates.size)
                        for (candidate in candidates) {
                            if ((candidate as ResourceFontEntry).weight == best) {
                                matched.add(candidate)
                            }
                        }
                    } else {
                        val medium = Weight.medium
                        // Requests heavier than medium use the same scan but prefer the heavier
                        // neighbour.
                        if (weight.compareWith(medium) > 0) {
                            // Bold weights prefer the closest heavier weight
                            var lower: Weight? = null
                            var higher: Weight? = null
                            for (candidate in candidates) {
                                val candidateWeight = (candidate as ResourceFontEntry).weight
                                val candidateValue = candidateWeight.value
                                if (candidateValue.compareTo(requested) < 0) {
                                    if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                        lower = candidateWeight
                                    }
                                } else if (candidateValue.compareTo(requested) <= 0) {
                                    lower = candidateWeight
                                    higher = lower
                                    break
                                } else if (higher == null || candidateValue.compareTo(higher.value) < 0) {
                                    higher = candidateWeight
                                }
                            }
                            // For example, requesting 700 among 400 and 900 gives 900, while 400
                            // is used only when nothing heavier exists.
                            val best = if (higher != null) higher else lower
                            matched = ArrayList(candidates.size)
                            for (candidate in candidates) {
                                if ((candidate as ResourceFontEntry).weight == best) {
                                    matched.add(candidate)
                                }
                            }
                        } else {
                            // Middle weights look up to the medium weight first, then above it
                            var lower: Weight? = null
                            var higher: Weight? = null
                            for (candidate in candidates) {
                                val candidateWeight = (candidate as ResourceFontEntry).weight
                                // Middle-band requests first consider only candidates at or below
                                // medium.
                                if (candidateWeight.value.compareTo(medium.value) <= 0) {
                                    val candidateValue = candidateWeight.value
                                    if (candidateValue.compareTo(requested) < 0) {
                                        if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                            lower = candidateWeight
                                        }
                                    } else if (candidateValue.compareTo(requested) <= 0) {
                                        lower = candidateWeight
                                        higher = lower
                                        break
                                    } else if (higher == null || candidateValue.compareTo(higher.value) < 0) {
                                        higher = candidateWeight
                                    }
                                }
                            }
                            // Within that subset the heavier neighbour wins. A request between
                            // regular and medium, with one lighter candidate and one at medium,
                            // picks the one at medium.
                            val best = if (higher != null) higher else lower
                            matched = ArrayList(candidates.size)
                            for (candidate in candidates) {
                                if ((candidate as ResourceFontEntry).weight == best) {
                                    matched.add(candidate)
                                }
                            }
                            // If nothing exists at or below medium, a second scan looks at
                            // candidates at or above medium. Because the request is never above
                            // medium, no candidate there is lighter than the request, so this
                            // picks the lightest such weight.
                            if (matched.isEmpty()) {
                                val lowerLimit: Weight? = Weight.medium
                                var fallbackLower: Weight? = null
                                var fallbackHigher: Weight? = null
                                for (candidate in candidates) {
                                    val candidateWeight = (candidate as ResourceFontEntry).weight
                                    if (lowerLimit == null || candidateWeight.value.compareTo(lowerLimit.value) >= 0) {
                                        val candidateValue = candidateWeight.value
                                        if (candidateValue.compareTo(requested) < 0) {
                                            if (fallbackLower == null || candidateValue.compareTo(fallbackLower.value) > 0) {
                                                fallbackLower = candidateWeight
                                            }
                                        } else if (candidateValue.compareTo(requested) <= 0) {
                                            fallbackLower = candidateWeight
                                            fallbackHigher = fallbackLower
                                            break
                                        } else if (fallbackHigher == null || candidateValue.compareTo(fallbackHigher.value) < 0) {
                                            fallbackHigher = candidateWeight
                                        }
                                    }
                                }
                                // As in the first scan, the heavier neighbour is chosen, or the
                                // lighter one when there is no heavier.
                                val fallbackBest = if (fallbackHigher != null) fallbackHigher else fallbackLower
                                matched = ArrayList(candidates.size)
                                for (candidate in candidates) {
                                    if ((candidate as ResourceFontEntry).weight == fallbackBest) {
                                        matched.add(candidate)
                                    }
                                }
                            }
                        }
                    }
                }
                // Walks the matched fonts in order. The first font that yields a typeface ends the
                // walk. Async fonts with no cache entry are gathered into pending along the way
                // and do not stop the walk.
                val cache = asyncLoader.cache
                val count = matched.size
                var index = 0
                // Created only when the first uncached async font is found, so a null value means
                // nothing needs loading later.
                var pending: MutableList<FontEntry>? = null
                while (true) {
                    val pair: Pair<List<*>?, Any?>
                    if (index < count) {
                        val font = matched[index] as FontEntry
                        val strategy = (font as ResourceFontEntry).loadingStrategy
                        // Strategy 0 takes the blocking branch at the bottom, 1 the optional
                        // branch, and 2 the async branch. Any other value throws.
                        if (!FontLoadUtil.strategyEquals(strategy, 0)) {
                            if (FontLoadUtil.strategyEquals(strategy, 1)) {
                                // Optional fonts: a failed load counts as missing
                                var loaded: Any?
                                val cached = synchronized(cache.lock) {
                                    // The cache lookup checks recent entries before stored
                                    // entries, under the cache lock.
                                    val key = FontKey(font)
                                    cache.recentEntries.lookup(key) as CachedFont?
                                        ?: cache.storedEntries.lookup(key) as CachedFont?
                                }
                                if (cached != null) {
                                    loaded = cached.value
                                } else {
                                    // Any throwable from the platform loader becomes null here, so
                                    // an optional font never aborts resolution.
                                    loaded = try {
                                        (platformLoader as AndroidFontLoader).loadBlocking(font)
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    // The load outcome, null included, is passed to
                                    // FontCache.store along with the loader.
                                    FontCache.store(cache, font, platformLoader, loaded)
                                }
                                // A font that yields nothing is skipped, and the walk moves on to
                                // the next match.
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                // Synthesis adjusts the loaded face toward the requested weight
                                // and style when the font itself differs.
                                val typeface = FontLoadUtil.applySynthesis(request.synthesis, loaded, font, request.weight, request.style)
                                // The pending list gathered so far travels with the typeface, so
                                // earlier uncached async fonts still get loaded later.
                                pair = Pair(pending, typeface)
                            } else {
                                if (!FontLoadUtil.strategyEquals(strategy, 2)) {
                                    throw IllegalStateException("Unknown font type $font")
                                }
                                // Async fonts: only cached results are used now, the rest load later
                                val key = FontKey(font)
                                val cached = synchronized(cache.lock) {
                                    cache.recentEntries.lookup(key) as CachedFont?
                                        ?: cache.storedEntries.lookup(key) as CachedFont?
                                }
                                // An async font with no cache entry is never loaded here. It is
                                // queued and the walk continues to look for an interim typeface.
                                if (cached == null) {
                                    if (pending == null) {
                                        pending = ListUtil.mutableListFrom(arrayOf<FontEntry>(font))
                                    } else {
                                        pending.add(font)
                                    }
                                    index++
                                    continue
                                }
                                val loaded = cached.value
                                // A cached null means an earlier load produced nothing, so this
                                // font is skipped rather than queued again.
                                if (loaded == null) {
                                    index++
                                    continue
                                }
                                val typeface = FontLoadUtil.applySynthesis(request.synthesis, loaded, font, request.weight, request.style)
                                pair = Pair(pending, typeface)
                            }
                        } else {
                            // Blocking fonts must load
                            var loaded: Any?
                            val cached = synchronized(cache.lock) {
                                val key = FontKey(font)
                                cache.recentEntries.lookup(key) as CachedFont?
                                    ?: cache.storedEntries.lookup(key) as CachedFont?
                            }
                            // Blocking fonts use the cache the same way, but a failed load is
                            // fatal.
                            if (cached != null) {
                                loaded = cached.value
                            } else {
                                loaded = try {
                                    (platformLoader as AndroidFontLoader).loadBlocking(font)
                                } catch (e: Exception) {
                                    // Only Exception is wrapped. An Error from the loader
                                    // propagates unchanged.
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                // Only a non-null result reaches this store call, because a throw
                                // ends the branch first.
                                FontCache.store(cache, font, platformLoader, loaded)
                            }
                            if (loaded == null) {
                                // A loader that returns null instead of throwing is also treated
                                // as a failure for a blocking font.
                                throw IllegalStateException("Unable to load font $font")
                            }
                            val typeface = FontLoadUtil.applySynthesis(request.synthesis, loaded, font, request.weight, request.style)
                            pair = Pair(pending, typeface)
                        }
                    } else {
                        // Every match was skipped or queued, or there were none, so the fallback
                        // resolver supplies the typeface.
                        val typeface = fallbackResolver.invoke(request)
                        pair = Pair(pending, typeface)
                    }
                    val pendingFonts = pair.first
                    val typeface = pair.second
                    // With nothing pending, the typeface is final and is wrapped as an immutable
                    // result with the flag true.
                    if (pendingFonts == null) {
                        result = ImmutableTypefaceResult(typeface, true)
                        break
                    }
                    // Some fonts still need loading. The state holds the pending fonts, the
                    // interim typeface and the callback, and the job is launched on the async
                    // loader's scope with the undispatched start mode.
                    val state = AsyncTypefaceState(pendingFonts, typeface, request, asyncLoader.cache, callback, platformLoader)
                    Launcher.launch(asyncLoader.scope, null, StartMode.UNDISPATCHED, AsyncLoadJob(state, null), 1)
                    // For example, matches [A async and uncached, B blocking] put A in pending,
                    // load B, and return an async result that shows B until A's job finishes.
                    result = AsyncTypefaceResult(state)
                    break
                }
            }
            // The result is still null here only when the family is not a list family, because the
            // loop above always sets a result or throws.
            if (result == null) {
                // This rereads captured and argument, so the resolver and request are the same
                // objects used above.
                val platformResolver = (captured as FontResolver).platformResolver
                val fallbackRequest = argument as TypefaceRequest
                val requestedFamily = fallbackRequest.family
                val factory = platformResolver.typefaceFactory
                val requestedStyle = fallbackRequest.style
                val requestedWeight = fallbackRequest.weight
                val platformResult: ImmutableTypefaceResult?
                if (requestedFamily == null || requestedFamily is DefaultFamily) {
                    val typeface: Typeface = when (factory.kind) {
                        0 -> TypefaceFactory.createStyled(null, requestedWeight, requestedStyle)
                        else -> TypefaceFactory.createNamed(null, requestedWeight, requestedStyle)
                    }
                    platformResult = ImmutableTypefaceResult(typeface, true)
                } else if (requestedFamily !is GenericFamily) {
                    platformResult = null
                } else {
                    val familyName = requestedFamily.name
                    val typeface: Typeface = when (factory.kind) {
                        0 -> TypefaceFactory.createStyled(familyName, requestedWeight, requestedStyle)
                        else -> {
                            // Integer division buckets the weight by hundreds: 0–1 thin, 2–3
                            // light, 4 plain, 5 medium, 6–7 plain, 8–10 black, anything else
                            // plain. For example, serif at 350 gives 3 and "serif-light", while
                            // 750 gives 7 and plain "serif".
                            val fontWeight = requestedWeight.value / 100
                            val str = if (0 <= fontWeight && fontWeight < 2) "$familyName-thin" else if (2 <= fontWeight && fontWeight < 4) "$familyName-light" else if (fontWeight == 4) familyName else if (fontWeight == 5) "$familyName-medium" else if (6 > fontWeight || fontWeight >= 8) if (8 > fontWeight || fontWeight >= 11) familyName else "$familyName-black" else familyName
                            var namedTypeface: Typeface? = null
                            // The name is empty only when the family name is empty and the bucket
                            // is plain. In that case the weighted lookup is skipped.
                            if (str.length != 0) {
                                namedTypeface = TypefaceFactory.createNamed(str, requestedWeight, requestedStyle)
                                // A result equal to a default typeface means the named family is missing
                                if (namedTypeface == Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(requestedWeight, requestedStyle))
                                    || namedTypeface == TypefaceFactory.createNamed(null, requestedWeight, requestedStyle)
                                ) {
                                    namedTypeface = null
                                }
                            }
                            // When the weighted family is missing, this falls back to the plain
                            // family with the same weight and style.
                            namedTypeface ?: TypefaceFactory.createNamed(familyName, requestedWeight, requestedStyle)
                        }
                    }
                    // Generic families always produce a typeface here, so the null check below
                    // only fires for the unsupported case.
                    platformResult = ImmutableTypefaceResult(typeface, true)
                }
                if (platformResult == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = platformResult
            }
            result
        }
        2 -> {
            // Keeps the request cache consistent with the latest result. A cacheable result is
            // stored under its request, and any other result removes an earlier entry so it is not
            // served again.
            val typefaceResult = value as TypefaceResult
            val requestCache = captured as TypefaceRequestCache
            val lock = requestCache.lock
            val request = argument as TypefaceRequest
            // Both the put and the remove run under the cache lock, so concurrent resolutions
            // cannot interleave their updates.
            synchronized(lock) {
                if (typefaceResult.isCacheable()) {
                    requestCache.entries.put(request, typefaceResult)
                } else {
                    requestCache.entries.remove(request)
                }
            }
            Unit
        }
        3 -> {
            // Formats one edit command as a debug line. Commands that are the same instance as
            // captured get a " > " prefix, and all others get three spaces so the lines stay
            // aligned.
            val command = value as EditCommand
            val builder: StringBuilder =
                StringBuilders.startWith(if (captured as EditCommand === command) " > " else "   ")
            // Text-carrying commands report only their text length and cursor position, not the
            // text itself. For example, committing "hi" with cursor 1 gives
            // CommitTextCommand(text.length=2, newCursorPosition=1).
            val description: String = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=" + command.annotatedText.text.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + command.annotatedText.text.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                is SetComposingRegionCommand,
                is DeleteSurroundingTextCommand,
                is DeleteSurroundingTextInCodePointsCommand,
                is SetSelectionCommand,
                is FinishComposingTextCommand,
                is DeleteAllCommand -> command.toString()
                else -> {
                    // simpleName is null for anonymous classes, which get the placeholder text
                    // instead.
                    val className = command::class.simpleName
                    "Unknown EditCommand: " + (className ?: "{anonymous EditCommand}")
                }
            }
            builder.append(description).toString()
        }
        4 -> {
            // The incoming bounds are combined with the fixed bounds held in argument, and the
            // combination is applied to the node.
            val bounds = value as Bounds
            (captured as LayoutNodeHandle).applyBounds(bounds.combine(argument as Bounds))
            Unit
        }
        5 -> invoke(value as DisposeScope)
        6 -> {
            // Places constraint-solved children. The frame cache is filled once from the solver's
            // root widgets, and then each measurable is placed at its cached frame position,
            // through a layer when the frame carries any transform.
            val scope = value as PlacementScope
            val measurer = captured as ConstraintMeasurer
            val measurables = argument as List<*>
            val frameCache = measurer.frameCache
            // The cache is built only when empty, so later placement passes reuse frames from the
            // first pass.
            if (frameCache.isEmpty()) {
                for (widget in measurer.root.children as ArrayList<Widget>) {
                    val companion = widget.companion
                    // Widgets whose companion is not a measurable have nothing to place and are
                    // skipped.
                    if (companion !is MeasurableItem) {
                        continue
                    }
                    val frame = widget.frame
                    val frameWidget = frame.widget
                    // When the frame has a widget, the widget's left and top positions are written
                    // into the frame, and the rest is filled from the widget's own frame.
                    if (frameWidget != null) {
                        frame.left = frameWidget.left()
                        frame.top = frameWidget.top()
                        frameWidget.left()
                        frameWidget.top()
                        frame.updateFrom(frameWidget.frame)
                    }
                    // Each frame is wrapped in a new WidgetFrame and keyed by its measurable
                    // companion, which is the key the placement loop looks up.
                    frameCache.put(companion, WidgetFrame(frame))
                }
            }
            // An empty list gives a negative last index, so nothing is placed.
            val lastIndex = measurables.size - 1
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val nextIndex = index + 1
                    val measurable = measurables[index] as MeasurableItem
                    // The loop stops at the first measurable with no cached frame, so the
                    // measurables after it are not placed in this pass.
                    val frame = frameCache[measurable] as WidgetFrame? ?: break
                    val placeables = measurer.placeables
                    // All transform fields NaN means none was set, so the child is placed directly
                    // with no layer.
                    if (frame.pivotX.isNaN() && frame.pivotY.isNaN() && frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN() && frame.translationZ.isNaN() && frame.scaleX.isNaN() && frame.scaleY.isNaN() && frame.alpha.isNaN()) {
                        // No transforms: plain placement
                        val leftFrame = frameCache[measurable] as WidgetFrame?
                        val left = leftFrame!!.left
                        val topFrame = frameCache[measurable] as WidgetFrame?
                        val top = topFrame!!.top
                        // A measurable that has a frame but no placeable is skipped silently.
                        val placeable = placeables[measurable] as PlaceableItem?
                        if (placeable != null) {
                            PlacementScope.place(scope, placeable, IntOffsets.pack(left, top))
                        }
                    } else {
                        // Any set transform field sends placement through a layer whose block is
                        // built from this frame with tag 16.
                        val layerBlock = KindCallback(frame, 16)
                        val leftFrame = frameCache[measurable] as WidgetFrame?
                        val left = leftFrame!!.left
                        val topFrame = frameCache[measurable] as WidgetFrame?
                        val top = topFrame!!.top
                        // An unset translationZ becomes a z-index of 0.
                        val zIndex = if (frame.translationZ.isNaN()) 0.0f else frame.translationZ
                        val placeable = placeables[measurable] as PlaceableItem?
                        if (placeable != null) {
                            // For example, left 10 and top 20 are packed into one offset, and the
                            // placeable's own position offset is added before placing with the
                            // layer.
                            val position = IntOffsets.pack(left, top)
                            PlacementScope.prepareLayerPlacement(scope, placeable)
                            placeable.placeWithLayer(OffsetMath.plus(position, placeable.positionOffset), zIndex, layerBlock)
                        }
                    }
                    if (nextIndex > lastIndex) {
                        break
                    }
                    index = nextIndex
                }
            }
            Unit
        }
        8 -> {
            // Configures navigation options. Enter and exit animations come from the shared
            // defaults, pop animations are cleared, and a graph destination adds pop-up-to
            // behaviour when the current screen is outside it.
            val optionsBuilder = value as NavigationOptionsBuilder
            val animDefaults = NavigationBuilderLambda.animDefaults
            val animation = AnimationBuilder()
            // Both values start at -1, so a default block that leaves them alone results in no
            // animation.
            animation.enter = -1
            animation.exit = -1
            animDefaults.invoke(animation)
            val enter = animation.enter
            val options = optionsBuilder.options
            options.enterAnim = enter
            options.exitAnim = animation.exit
            options.popEnterAnim = -1
            options.popExitAnim = -1
            val destination = captured as NavigationDestination
            // Destinations that are not graphs get only the animation settings.
            if (destination is NavigationGraph) {
                val destinationMarker = NavigationDestination.instanceMarker
                val hierarchy = SyncUtil.hierarchy(destination)
                val controller = argument as NavigationController
                val iterator = hierarchy.iterator()
                // Walks the target graph's hierarchy and stops as soon as an entry equals the
                // parent of the current destination. Only when the walk finds no such entry is the
                // pop-up-to target set.
                while (true) {
                    if (!iterator.hasNext()) {
                        // Not already inside this graph: pop up to its start destination
                        val graphMarker = NavigationGraph.graphMarker
                        val startId = GraphUtil.startDestination(controller.graph()).id
                        val popUpDefaults = NavigationBuilderLambda.popUpDefaults
                        // The pop-up target is the start destination of the controller's root
                        // graph, not of the target graph.
                        optionsBuilder.popUpToId = startId
                        optionsBuilder.inclusive = false
                        val popUpTo = PopUpToBuilder()
                        popUpDefaults.invoke(popUpTo)
                        // Inclusive is first reset to false, then both flags are overwritten with
                        // whatever the pop-up defaults leave on a fresh builder.
                        optionsBuilder.inclusive = popUpTo.inclusive
                        optionsBuilder.saveState = popUpTo.saveState
                        break
                    }
                    val next = iterator.next() as NavigationDestination
                    val current = controller.currentDestination()
                    // With no current destination this compares against null, so the walk can only
                    // end through the branch above.
                    if (next == (if (current != null) current.parent else null)) {
                        break
                    }
                }
            }
            Unit
        }
        9 -> invoke(value as DisposeScope)
        10 -> invoke(value as DisposeScope)
        11 -> {
            // Records a paging load request and returns true only when a new request was queued
            // and may need starting. Updating an existing request, or queueing while blocked,
            // returns false.
            val accessorState = value as AccessorState
            val loadType = captured as LoadType
            val pagingState = argument as PagingState
            val pendingRequests = accessorState.pendingRequests
            val iterator = pendingRequests.iterator()
            var existing: Any?
            do {
                if (!iterator.hasNext()) {
                    existing = null
                    break
                }
                existing = iterator.next()
            } while ((existing as PendingRequest).loadType != loadType)
            val pendingRequest = existing as PendingRequest?
            var added = false
            if (pendingRequest != null) {
                // A request of this type is already waiting, so only its paging state is refreshed
                // and nothing is queued.
                pendingRequest.pagingState = pagingState
            } else {
                val blockState = accessorState.blockStates[loadType.ordinal]
                val refresh = LoadType.REFRESH
                // With block state 3, a non-refresh request is queued but added stays false, so
                // the caller is not told to start it now.
                if (blockState == 3 && loadType != refresh) {
                    pendingRequests.addLast(PendingRequest(loadType, pagingState))
                } else if (blockState == 1 || loadType == refresh) {
                    if (loadType == refresh) {
                        accessorState.errors[0] = null
                    }
                    if (accessorState.errors[loadType.ordinal] == null) {
                        pendingRequests.addLast(PendingRequest(loadType, pagingState))
                        added = true
                    }
                }
            }
            // Any other block state with a non-refresh type queues nothing and returns false.
            added
        }
        13 -> {
            // Kinds 13 and 16 react to a job's completion or failure in handleCompletion.
            handleCompletion(value as Throwable?)
            Unit
        }
        16 -> {
            handleCompletion(value as Throwable?)
            Unit
        }
        17 -> {
            val config = value as LoggingConfig
            val option = captured as LogLevelOption
            // The ordinal maps to a level one higher, so 0 gives 1 and 4 gives 5. Any other
            // ordinal throws.
            val level = when (option.ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> throw UnexpectedBranchException(0, 0)
            }
            config.level = level
            val sink = argument as LogSink
            // The logger is replaced on every call by a new adapter around the sink.
            config.logger = LoggerAdapter(sink)
            Unit
        }
        18 -> {
            val activityResult = value as ActivityResultValue
            val resultCode = activityResult.resultCode
            // -1 is Activity.RESULT_OK. A successful result is forwarded to the login callback
            // manager with the login request code, and any other result closes the hosting
            // activity.
            if (resultCode == -1) {
                (captured as LoginFragmentHost).callbackManager().onActivityResult(CallbackRequestCode.Login.toRequestCode(), resultCode, activityResult.data)
            } else {
                (argument as FragmentActivity).finish()
            }
            Unit
        }
        19 -> {
            invoke(value as String)
            Unit
        }
        20 -> {
            invoke(value as String)
            Unit
        }
        21 -> {
            // Saves a new profile visibility. The UI state is first updated to the save event,
            // then the save task is launched on the view model's scope.
            val visibility = value as ProfileVisibility
            val viewModel = captured as ChangeVisibilityBottomSheetViewModel
            val event = ProfileEvent.VISIBILITY_SAVE
            // A compare-and-set retry loop. If another writer changes the state between read and
            // write, the copy is rebuilt from the newer value, so neither update is lost.
            while (true) {
                val uiState = viewModel.uiState
                val current = uiState.getValue()
                val updated = VisibilitySheetState.copyWith(current as VisibilitySheetState, false, false, null, event, 7)
                if (uiState.compareAndSet(current, updated)) break
            }
            val profileId = argument as String
            val scope = viewModel.viewModelScope
            val task = SaveVisibilityTask(viewModel, profileId, visibility, null)
            // The task runs on the view model's dispatcher and is cancelled with the view model's
            // scope.
            Launcher.launch(scope, viewModel.dispatcher, null, task, 2)
            Unit
        }
        22 -> {
            // Starts the in-app review flow and returns a Task. The caller learns when the flow
            // ends by listening to that task, not from this call.
            val reviewInfo = value as ReviewInfoBase
            val reviewManager = captured as ReviewManagerWrapper
            val activity = argument as Activity
            val info = reviewInfo as ReviewInfoData
            val task: Task<*>
            // A no-op review info skips the UI and returns a task that has already completed with
            // null.
            if (info.isNoOp) {
                task = Tasks.forResult<Any?>(null)
            } else {
                // The wrapper activity receives the confirmation intent, the current system UI
                // visibility flags, and a receiver that completes the task source through the
                // manager's handler.
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", info.confirmationIntent)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val source = TaskCompletionSource<Any?>()
                val handler = reviewManager.handler as Handler
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                activity.startActivity(intent)
                task = source.task
            }
            task
        }
        23 -> {
            // Adds one lazy list item per entry in the captured list. Keys come from a key lambda
            // over the same list, and each item's content is a composable built from the items and
            // callbacks.
            val scope = value as LazyListScope
            val items = captured as List<*>
            val callbacks = argument as ItemCallbacks
            val count = items.size
            val keyLambda = KeyLambda(12, items)
            val itemContent = ItemContentLambda(items, items, callbacks, 1)
            val marker = ComposableLambdas.marker
            val content = ComposableLambda(true, -1091073711, itemContent)
            (scope as LazyListScopeImpl).items(count, null, keyLambda, content)
            Unit
        }
        24 -> {
            val uiState = (captured as ThankYouViewModel).uiState
            val message = argument as String
            // Same compare-and-set retry pattern as the visibility save, here storing the message
            // in two fields of the thank-you state.
            while (true) {
                val current = uiState.getValue()
                val updated = ThankYouState.copyWith(current as ThankYouState, message, false, false, false, false, true, message, 20)
                if (uiState.compareAndSet(current, updated)) break
            }
            Unit
        }
        25 -> {
            val focusState = value as FocusStateBase
            // With no autofill handle nothing happens. Focus gained requests autofill for the
            // entry, and focus lost tells the autofill manager that the view's entry with this id
            // was exited.
            val autofill = captured as AutofillHandle?
            if (autofill != null) {
                val entry = argument as AutofillEntry
                try {
                    if ((focusState as FocusStateValue).isFocused()) {
                        (autofill as AndroidAutofillHandle).requestAutofill(entry)
                    } else {
                        val androidAutofill = autofill as AndroidAutofillHandle
                        val id = entry.id
                        androidAutofill.autofillManager.notifyViewExited(androidAutofill.view, id)
                    }
                } catch (e: Exception) {
                    // Autofill failures are ignored
                }
            }
            Unit
        }
        26 -> {
            invoke(value as String)
            Unit
        }
        27 -> {
            // The value is a character offset, for example where a tap landed. The first URL
            // annotation covering that single offset is passed to the handler, and an offset with
            // no URL annotation does nothing.
            val offset = (value as Number).toInt()
            val range = ListOps.firstOrNull((captured as AnnotatedText).annotationsInRange(offset, offset, "URL")) as AnnotationRange?
            if (range != null) {
                (argument as (Any?) -> Any?).invoke(range.item)
            }
            Unit
        }
        28 -> {
            // Launches only when the value is true. The URI passed on may be null.
            if (value as Boolean) {
                (captured as ContentLauncher).launch(argument as Uri?)
            }
            Unit
        }
        else -> {
            (captured as MutableStateValue).setValue(false)
            // The state flag is cleared before the keyboard is hidden, and a null keyboard
            // controller skips only the hiding.
            val controller = argument as KeyboardController?
            if (controller != null) {
                (controller as DelegatingKeyboardController).hide()
            }
            Unit
        }
    }

    /**
     * Handles the text-valued kinds. Kinds 19 and 20 save a bio or a name for the profile id in
     * argument on the view model's scope, and any other kind (26 in practice) passes the text to
     * the captured callback and then clears focus.
     */
    fun invoke(text: String) {
        when (kind) {
            19 -> {
                val viewModel = captured as ChangeBioBottomSheetViewModel
                val profileId = argument as String
                val scope = viewModel.viewModelScope
                val task = SaveBioTask(viewModel, profileId, text, null)
                Launcher.launch(scope, viewModel.dispatcher, null, task, 2)
            }
            20 -> {
                val viewModel = captured as ChangeNameBottomSheetViewModel
                val profileId = argument as String
                val scope = viewModel.viewModelScope
                val task = SaveNameTask(viewModel, profileId, text, null)
                Launcher.launch(scope, viewModel.dispatcher, null, task, 2)
            }
            else -> {
                (captured as (Any?) -> Any?).invoke(text)
                // Focus is cleared only after the callback has received the text.
                FocusOwner.clearFocus(argument as FocusOwner)
            }
        }
    }

    /**
     * Runs when a job finishes. Kind 13 settles a future from a deferred value. Every other kind
     * cancels the captured signal, if any, and then the job in argument.
     */
    fun handleCompletion(error: Throwable?) {
        when (kind) {
            13 -> {
                // A null error means normal completion, so the deferred already has a value and
                // getCompleted is safe to read here.
                if (error == null) {
                    val completer = captured as FutureCompleter
                    val completed = (argument as DeferredValue).getCompleted()
                    // attemptedSetting is set before the future is touched, so it is true even
                    // when the future is already gone or already settled.
                    completer.attemptedSetting = true
                    val future = completer.future
                    // The completer's references are dropped only when the delegate accepts the
                    // value. A future that was already settled keeps them.
                    if (future != null && future.delegate.set(completed)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else if (error is CancellationException) {
                    val completer = captured as FutureCompleter
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    val completer = captured as FutureCompleter
                    completer.attemptedSetting = true
                    val future = completer.future
                    // Any other error fails the future with that exception, with the same cleanup
                    // rule as the two branches above.
                    if (future != null && future.delegate.setException(error)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            else -> {
                val signal = captured as CancellationSignal?
                if (signal != null) {
                    // The signal is cancelled before the job, and the job is cancelled with no
                    // cause.
                    signal.cancel()
                }
                (argument as JobHandle).cancel(null)
            }
        }
    }
}
