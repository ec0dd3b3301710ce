/*
 * Implements one dispatching callback: each instance pairs a captured object with an integer kind,
 * and every entry point switches on that kind to decide how to cast the captured object and the
 * argument and what to do with them. The invoke method is the main route in; many kinds just
 * forward the argument to onError, onUriSelected or drawInto, which switch on the same kind again.
 * So the kind chosen at construction must match both the captured object's type and the argument
 * type the caller passes, or the casts throw ClassCastException. The only shared state outside an
 * instance is the SingleShotFlag used by kind 8.
 */
package app.dispatch2

import app.ui.compose3.DeferredAction
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.TransformOrigin
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import channels.ChannelHolder
import chunks.Chunk
import chunks.Producer
import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import common.Failures
import drawing.Dispatch
import events.NodeEvent
import app.diskcache.FlagHolder
import futures.ResultHolder
import graphics.BlendModes
import graphics.Canvas2
import graphics.DrawContext
import graphics.GraphicsLayerParams
import graphics.Path2
import handles.ClosableHandle
import input.InputBinding
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import layout.Disposable
import layout.KeyedSet
import layout.LineKey
import navigation.NavBackStackEntryState
import navigation.NavEntry
import navigation.NavStore
import navutil.NavUtils
import app.adapters.Accumulator
import node.NodeOwner
import app.adapters.NodeScope
import okhttp3.Call
import okhttp3.WebSocket
import app.analytics2.AnalyticsEvent
import pending.FailureResult
import pending.PendingResult
import platform.DrawLayerOwner
import platform.InputSessionHost
import app.lambdas.SingleShotFlag
import platform.ViewHost
import request.ActionRequester
import scope.ScopeReceiver
import semantics.PaintHolder
import semantics.Renderable
import semantics.SemanticsHelper
import signals.Completion
import signals.SignalChannel
import app.lambdas.Listener
import app.lambdas.StateSource
import app.lambdas.Subscription
import transforms.ShadowParams
import values.ValueEvent
import values.ValueHolder

/**
 * A single-argument callback whose behaviour is selected by [kind]; [captured] is the object it acts on.
 */
class SwitchLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Picks the view model by kind: 27 updates an AccountViewModel, and any other kind that
     * reaches here, in practice 28, updates an AccountSettingsViewModel.
     */
    fun onUriSelected(uri: Uri) {
        when (kind) {
            27 -> {
                val vm = captured as AccountViewModel
                // Compare-and-set loop: it reads the current state, builds a copy with the new uri
                // and retries if another writer changed the flow in between, so a concurrent
                // update is not overwritten.
                while (true) {
                    val stateFlow = vm.uiState
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(uri = uri)))
                        break
                }
            }
            else -> {
                val vm = captured as AccountSettingsViewModel
                // Same retry loop as above, against the settings view model's state flow.
                while (true) {
                    val stateFlow = vm.uiState
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(uri = uri)))
                        break
                }
            }
        }
    }

    /**
     * Reacts to an optional failure per kind; several kinds act the same whether th is null or
     * not, so a null here usually means normal completion rather than no event.
     */
    fun onError(th: Throwable?) {
        when (kind) {
            4 -> {
                val requester = captured as ActionRequester
                // Cancels any outstanding request with the given cause, then clears the field
                // whether or not one existed, so a later call sees no pending request.
                val pending = requester.pending
                if (pending != null) {
                    pending.cancel(th)
                }
                requester.pending = null
            }
            // Only a real failure cancels the signal; a null completion leaves it alone.
            11 -> if (th != null) {
                (captured as CancellationSignal).cancel()
            }
            // Records the failure on the result before tearing down, so anyone awaiting the result
            // sees FailureResult rather than a hang; the connection is closed in both the failure
            // and the success path.
            17 -> {
                if (th != null) {
                    (captured as PendingResult).result.complete(FailureResult(th))
                }
                val pendingResult = captured as PendingResult
                // The lazy connection is checked first so closing does not force it to be created.
                if (pendingResult.connection.isInitialized()) {
                    (pendingResult.connection.value as ClosableHandle).close()
                }
            }
            21 -> ((captured as ChannelHolder).target as Completion).resolve(null)
            22 -> (captured as Subscription).release(null)
            23 -> {
                // A null throwable means the work finished normally, so the future must already be
                // done; otherwise the require-style check throws IllegalArgumentException.
                if (th == null) {
                    if (!(captured as ResultHolder).future.isDone()) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                } else if (th is CancellationException) {
                    (captured as ResultHolder).future.cancel(true)
                } else {
                    // Unwraps one level: a wrapper with a cause reports that cause, and a bare
                    // exception reports itself.
                    val completer = (captured as ResultHolder).future
                    val cause = th.cause
                    completer.setException(if (cause != null) cause else th)
                }
            }
            25 -> (captured as Call).cancel()
            else -> (captured as WebSocket).close(1001, null)
        }
    }

    /**
     * Returns Unit for side-effect kinds, and a real value for kinds 5, 7, 13, 18, 19 and 20,
     * which callers use as a predicate or a factory result.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and 16 share drawInto, which picks the layer setup by kind.
            0 -> {
                drawInto(obj as DrawContext)
                return Unit
            }
            1 -> {
                drawInto(obj as DrawContext)
                return Unit
            }
            3 -> {
                // Applies the event to the holder first, then notifies the optional onChange
                // listener, so the listener sees the updated holder.
                val changeCallback = obj as ValueEvent
                val holder = captured as ValueHolder
                holder.update(changeCallback)
                val onChange = holder.onChange
                if (onChange != null) {
                    onChange.invoke(changeCallback)
                }
                return Unit
            }
            4 -> {
                onError(obj as Throwable?)
                return Unit
            }
            5 -> {
                // Disposes entries whose key is not among the first activeCount keys and returns
                // whether it did; for example with activeCount 3, a key at index 5 or a key
                // missing from keyIndex (index -1) is disposed and gives true, while index 1 gives
                // false.
                val entry = obj as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as Disposable
                val keyedSet = captured as KeyedSet
                val indexOfKey = keyedSet.keyIndex.indexOf(key)
                var removed = false
                if (indexOfKey < 0 || indexOfKey >= keyedSet.activeCount) {
                    value.dispose()
                    removed = true
                }
                return removed
            }
            6 -> {
                // Unplaced nodes are skipped entirely, so no alignment lines are recorded for
                // them.
                val node = obj as NodeScope
                if (node.isPlaced()) {
                    // Stale positions are recomputed before they are read, so the recorded offsets
                    // match the current layout.
                    if (node.alignmentLines().dirty) {
                        node.recalculate()
                    }
                    val positions = node.alignmentLines().positions
                    val accumulator = captured as Accumulator
                    for (element in positions.entries) {
                        Accumulator.record(accumulator, element.key as LineKey, (element.value as Number).toInt(), node.innerNode())
                    }
                    // Walks up from the node's parent until it reaches the owner's inner node,
                    // recording each ancestor's lines at that ancestor; the !! assumes the owner
                    // lies on the parent chain, otherwise the walk reaches a null parent and
                    // throws.
                    var current = node.innerNode().parent!!
                    while (current != accumulator.owner.innerNode()) {
                        for (line in accumulator.linesFor(current).keys) {
                            Accumulator.record(accumulator, line, accumulator.positionOf(current, line), current)
                        }
                        current = current.parent!!
                    }
                }
                return Unit
            }
            7 -> {
                val receiver = obj as ScopeReceiver
                val host = captured as ViewHost
                // Wraps the captured host in a DeferredAction of kind 9; the receiver argument is
                // only type-checked.
                return DeferredAction(host, 9)
            }
            8 -> {
                // The flag is shared by every instance, so only the call that flips it from false
                // to true offers Unit; later calls do nothing while it stays set.
                if (SingleShotFlag.fired.compareAndSet(false, true)) {
                    (captured as SignalChannel).offer(Unit)
                }
                return Unit
            }
            9 -> {
                val dispatch = obj as Dispatch
                val owner = captured as DrawLayerOwner
                // Hands the draw block the canvas and the current draw size; with no block set
                // nothing is drawn.
                val path: Path2 = dispatch.drawContext().canvas()
                val drawBlock = owner.drawBlock
                if (drawBlock != null) drawBlock.invoke(path, dispatch.drawContext().size)
                return Unit
            }
            10 -> {
                val binding = obj as InputBinding
                // Closes the binding's live connection and clears the field before unregistering
                // it, so the binding holds no open connection afterwards.
                val connection = binding.connection
                if (connection != null) {
                    binding.close(connection)
                    binding.connection = null
                }
                val host = captured as InputSessionHost
                val sessions = host.sessions
                val count = sessions.size
                var indexOf = -1
                if (count > 0) {
                    val content = sessions.content
                    // Linear scan of the weak references, stopping at the first one whose referent
                    // equals the binding; a cleared reference yields null and never matches.
                    var i = 0
                    do {
                        val reference: Any? = (content[i] as WeakReference<*>?)?.get()
                        if (reference == binding) {
                            indexOf = i
                            break
                        }
                    } while (++i < count)
                }
                val remaining = host.sessions
                if (indexOf >= 0) {
                    remaining.removeAt(indexOf)
                }
                // Runs whenever the list ends up empty, even if the binding was not found; for
                // example removing B from [A, B] leaves [A] and does not call onEmpty.
                if (remaining.isEmpty()) {
                    host.onEmpty.invoke()
                }
                return Unit
            }
            11 -> {
                onError(obj as Throwable?)
                return Unit
            }
            12 -> {
                // Copies the holder's current value onto the renderable.
                SemanticsHelper.assign(obj as Renderable, (captured as PaintHolder).value)
                return Unit
            }
            13 -> {
                val chunk = obj as Chunk
                val producer = captured as Producer
                val spec = chunk.spec
                val style = chunk.style
                val mode = chunk.mode
                val payload = chunk.payload
                // Rebuilds the chunk with its first field set to null and the other four kept,
                // then returns the value the producer makes from it.
                return producer.produce(Chunk(null, spec, style, mode, payload)).value
            }
            14 -> {
                Failures.raise(obj)
                throw NullPointerException()
            }
            15 -> {
                // Forwards the event to the owner.
                val event = obj as NodeEvent
                (captured as NodeOwner).onEvent(event)
                return Unit
            }
            16 -> {
                drawInto(obj as DrawContext)
                return Unit
            }
            17 -> {
                onError(obj as Throwable?)
                return Unit
            }
            18 -> {
                // Returns true only if the key appears nowhere: not in activeKeys, not in any
                // entry's keys and not in pendingKeys; for example with active [a], entry keys [b]
                // and pending [c], the key d gives true and b gives false.
                val key = obj as String
                val store = captured as NavStore
                val pendingKeys = store.pendingKeys
                val entries = (store.entriesByKey.value as Map<*, *>).values
                val collected = ArrayList<Any?>()
                for (element in entries) {
                    collected.addAll((element as NavEntry).keys)
                }
                val withPending = collected + pendingKeys
                return !((store.activeKeys.value as List<*>) + withPending).contains(key)
            }
            19 -> {
                // A null bundle yields a fresh controller with nothing restored.
                val bundle = obj as Bundle?
                val controller = NavUtils.createNavController(captured as Context)
                if (bundle != null) {
                    // The class loader is set before any parcelables are read, so the saved back
                    // stack entries can be unmarshalled with the app's classes.
                    bundle.classLoader = controller.context.classLoader
                    controller.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Cleared before restoring, so states from a previous restore cannot mix with
                    // the bundle's.
                    backStackStates.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        val length = backStackDestIds.size
                        var i = 0
                        var idIndex = 0
                        // Pairs destination ids and string ids by position; the loop runs over the
                        // id array's length, so the string list must be at least as long or
                        // indexing throws.
                        while (i < length) {
                            val destId: Int = backStackDestIds[i]
                            controller.backStackMap.put(destId, backStackIds[idIndex])
                            i++
                            idIndex++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each saved state id has its own parcelable array, stored under the
                            // shared prefix plus the id; ids with no array are skipped.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelableArray != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    deque.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, deque)
                            }
                        }
                    }
                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }
            20 -> {
                val listener = obj as Listener
                val source = captured as StateSource
                // Identity check: true only when the listener is bound to this exact source
                // object.
                return listener.source === source
            }
            21 -> {
                onError(obj as Throwable?)
                return Unit
            }
            22 -> {
                onError(obj as Throwable?)
                return Unit
            }
            23 -> {
                onError(obj as Throwable?)
                return Unit
            }
            24 -> {
                // Any IOException just marks the holder as failed; the exception itself is not
                // kept.
                val it = obj as IOException
                (captured as FlagHolder).failed = true
                return Unit
            }
            25 -> {
                onError(obj as Throwable?)
                return Unit
            }
            26 -> {
                // Kind 26 reaches the final branch of onError, which closes the captured
                // WebSocket.
                onError(obj as Throwable?)
                return Unit
            }
            27 -> {
                onUriSelected(obj as Uri)
                return Unit
            }
            28 -> {
                onUriSelected(obj as Uri)
                return Unit
            }
            else -> {
                // Kinds not matched above land here and store the analytics event as the sheet's
                // visibility, using the same compare-and-set retry loop as the uri updates.
                val resultVisibilityState = obj as AnalyticsEvent
                val viewModel = captured as ChangeVisibilityBottomSheetViewModel
                while (true) {
                    val stateFlow = viewModel.mutableState
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(visibility = resultVisibilityState)))
                        break
                }
                return Unit
            }
        }
    }

    /**
     * Configures the graphics layer from the captured parameters; the argument must really be a
     * Canvas2, since every branch casts to it.
     */
    fun drawInto(canvas: DrawContext) {
        when (kind) {
            0 -> {
                val element = captured as ShadowGraphicsLayerElement
                val layer = canvas as Canvas2
                // Converts elevation to pixels by density; for example density 2.0 and elevation 4
                // give a shadow elevation of 8.
                layer.shadowElevation = layer.graphicsDensity.density * element.elevation.value
                layer.shape = element.shape
                layer.clip = element.clip
                layer.ambientShadowColor = element.ambientColor
                layer.spotShadowColor = element.spotColor
            }
            1 -> {
                val params = captured as GraphicsLayerParams
                val layer = canvas as Canvas2
                layer.scaleX = params.scaleX
                layer.scaleY = params.scaleY
                layer.alpha = params.alpha
                layer.translationX = params.translationX
                layer.translationY = params.translationY
                layer.shadowElevation = params.shadowElevation
                layer.rotationX = params.rotationX
                layer.rotationY = params.rotationY
                layer.rotationZ = params.rotationZ
                val cameraDistance = params.cameraDistance
                // The bit in mutatedFields is raised only when the camera distance actually
                // changes, so setting an equal value marks nothing.
                if (layer.cameraDistanceValue != cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 0x800
                    layer.cameraDistanceValue = cameraDistance
                }
                layer.transformOrigin = params.transformOrigin
                layer.shape = params.shape
                layer.clip = params.clip
                // the render effect is always null here, so this flag is never set
                if (null != null) {
                    layer.mutatedFields = layer.mutatedFields or 0x20000
                }
                layer.ambientShadowColor = params.ambientShadowColor
                layer.spotShadowColor = params.spotShadowColor
                val compositingStrategy = params.compositingStrategy
                // As with the camera distance, the strategy is compared first and its bit set only
                // on a real change.
                if (!BlendModes.areEqual(layer.compositingStrategyValue, compositingStrategy)) {
                    layer.mutatedFields = layer.mutatedFields or 0x8000
                    layer.compositingStrategyValue = compositingStrategy
                }
            }
            else -> {
                val params = captured as ShadowParams
                val layer = canvas as Canvas2
                // NaN means "leave unset" throughout this branch; a pivot is applied if either
                // axis is given, with the missing one defaulting to the center, for example pivotX
                // NaN and pivotY 0.2 give origin (0.5, 0.2).
                if (!params.pivotX.isNaN() || !params.pivotY.isNaN()) {
                    val origin = TransformOrigin(if (params.pivotX.isNaN()) 0.5f else params.pivotX,
                        if (!params.pivotY.isNaN()) params.pivotY else 0.5f)
                    layer.transformOrigin = origin
                }
                if (!params.rotationX.isNaN()) {
                    layer.rotationX = params.rotationX
                }
                if (!params.rotationY.isNaN()) {
                    layer.rotationY = params.rotationY
                }
                if (!params.rotationZ.isNaN()) {
                    layer.rotationZ = params.rotationZ
                }
                if (!params.translationX.isNaN()) {
                    layer.translationX = params.translationX
                }
                if (!params.translationY.isNaN()) {
                    layer.translationY = params.translationY
                }
                if (!params.elevation.isNaN()) {
                    layer.shadowElevation = params.elevation
                }
                // Scale works the same way with a default of 1: scaleX 2 and scaleY NaN give a
                // scale of (2, 1), and both NaN leave the layer's scale untouched.
                if (!params.scaleX.isNaN() || !params.scaleY.isNaN()) {
                    val sx: Float = if (params.scaleX.isNaN()) 1.0f else params.scaleX
                    layer.scaleX = sx
                    layer.scaleY = if (!params.scaleY.isNaN()) params.scaleY else 1.0f
                }
                if (!params.alpha.isNaN()) {
                    layer.alpha = params.alpha
                }
            }
        }
    }
}
