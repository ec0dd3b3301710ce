/*
 * Tracks local-value nodes for an owner: it can queue one invalidation callback on the owner view,
 * and its companion finds which delegate nodes beneath a node depend on a given key. The search
 * walks the subtree depth-first with an explicit stack, scans each chain whose aggregate kind set
 * has the 0x20 bit, and expands delegating nodes the same way the upward lookup does. A provider
 * of the key cuts off everything below it.
 */
package app.node.modifier

import app.lambdas.IndexedLambda
import collection.MutableVector
import app.adapters.EventSink
import nodes.LayoutNode
import nodes.LocalNodeDelegate
import app.adapters.NodeChains
import nodes.NodeOwner
import platform.OwnerView
import ui.Node

class NodeTreeTracker(val owner: NodeOwner) {
    var scheduled = false
    val tailNodes = MutableVector(arrayOfNulls<LocalNodeDelegate<*>>(16))
    val headNodes = MutableVector(arrayOfNulls<LocalKey<*>>(16))
    val pendingNodes = MutableVector(arrayOfNulls<LayoutNode>(16))
    val changedNodes = MutableVector(arrayOfNulls<LocalKey<*>>(16))

    fun scheduleInvalidate() {
        // While the flag is set, further calls do nothing; the contains check also keeps an equal
        // task from being queued twice.
        if (!scheduled) {
            scheduled = true
            val task = IndexedLambda(this, 27)
            val callbacks = (owner as OwnerView).pendingCallbacks
            if (!callbacks.contains(task)) {
                callbacks.add(task)
            }
        }
    }

    companion object {
        /**
         * Adds to [set] the delegate nodes below [start] that read [key], skipping the
         * children of any node whose chain provides [key] itself.
         */
        @JvmStatic
        fun visitSubtreeIf(
            start: Node,
            key: LocalKey<*>,
            set: HashSet<ModifierLocalProvider>
        ) {
            val root = start.node
            check(root.isAttached) { "visitSubtreeIf called on an unattached node" }
            val stack = MutableVector(arrayOfNulls<Node>(16))
            // The root's own child is pushed if there is one; otherwise NodeChains.addChildren
            // fills the stack from the root.
            root.child?.let { stack.add(it) } ?: run {
                NodeChains.addChildren(stack, root)
            }

            outer@ while (stack.isNotEmpty()) {
                // Removing from the end makes the stack last-in-first-out, which gives the
                // depth-first order.
                val end = stack.removeAt(stack.size - 1)

                if (end.aggregateChildKindSet and 0x20 != 0) {
                    var node: Node? = end
                    while (node != null) {
                        if (node.kindSet and 0x20 != 0) {
                            var theNode: Node? = node
                            var mutableVector: MutableVector<Node>? = null
                            while (theNode != null) {
                                if (theNode is ModifierLocalProvider) {
                                    // Only delegates keyed by a LocalNodeKey that list the key
                                    // among their providers are collected, and the HashSet ignores
                                    // a node that is already present.
                                    if (theNode is LocalNodeDelegate<*>
                                        && theNode.nodeKey is LocalNodeKey
                                        && theNode.providers.contains(key)) {
                                        set.add(theNode)
                                    }
                                    // Jumping to the outer loop skips both the rest of this chain
                                    // and the addChildren call below, so nothing under a provider
                                    // of the key is visited; the provider itself is still added
                                    // above if it also reads the key.
                                    if (theNode.providedValues().matches(key)) {
                                        continue@outer
                                    }
                                } else if (theNode.kindSet and 0x20 != 0 && theNode is EventSink) {
                                    val delegate = theNode.sink
                                    var count = 0

                                    var node2: Node? = delegate
                                    while (node2 != null) {
                                        if (node2.kindSet and 0x20 != 0) {
                                            ++count
                                            if (count == 1) {
                                                theNode = node2
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableVector(arrayOfNulls<Node>(16))
                                                }
                                                if (theNode != null) {
                                                    mutableVector.add(theNode)
                                                    theNode = null
                                                }
                                                mutableVector.add(node2)
                                            }
                                        }
                                        node2 = node2.child
                                    }
                                    // A single 0x20 delegate is examined next in place; with none
                                    // or several, the next node comes from popNode.
                                    if (count == 1) continue
                                }
                                theNode = NodeChains.popNode(mutableVector)
                            }
                        }
                        node = node.child
                    }
                }
                // Reached only when no provider of the key was found in this chain, so its
                // children are searched as well.
                NodeChains.addChildren(stack, end)
            }
        }
    }
}
