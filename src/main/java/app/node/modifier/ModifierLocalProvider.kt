/*
 * Defines nodes that supply local values and resolves a key by searching upward from the calling
 * node: first through the nodes before it in its own chain, then through each enclosing layout
 * node's chain starting from its tail. Delegating nodes are expanded, so a provider nested inside
 * one is found too. The first provider whose values match the key wins; if none matches, the key's
 * default factory supplies the value.
 */
package app.node.modifier

import collection.MutableVector
import locals.ContentRenderer
import app.adapters.EventSink
import nodes.LayoutNode
import nodes.ModifierLocalSource
import app.adapters.NodeChains
import ui.Node

/**
 * A [Node] that provides values through a [ContentRenderer].
 */
interface ModifierLocalProvider : ButtonSpec, ModifierLocalSource {
    /**
     * A [ContentRenderer] that contains all values provided by this [ModifierLocalProvider] node.
     */
    fun providedValues(): ContentRenderer = LocalDefaults.emptyRenderer

    override fun findLocal(key: ActivityComponent<*>): Any? {
        val m = (this as Node).node
        require(m.isAttached) { "ModifierLocal accessed from an unattached node" }
        check(m.isAttached) { "visitAncestors called on an unattached node" }
        // The search starts at the parent, so a node never reads a value that it provides itself.
        var modifier: Node? = m.parent

        var layoutNode: LayoutNode? = NodeChains.findOuterNode(this)
        while (layoutNode != null) {
            // The aggregate kind set on a chain's head lets a whole chain with no 0x20-kind node
            // be skipped.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x20 != 0) {
                while (modifier != null) {
                    if (modifier.kindSet and 0x20 != 0) {
                        var h: Node? = modifier
                        var mutableVector: MutableVector<Node>? = null
                        while (h != null) {
                            if (h is ModifierLocalProvider) {
                                if (h.providedValues().matches(key)) {
                                    return h.providedValues().read(key)
                                }
                            } else if (h.kindSet and 0x20 != 0 && h is EventSink) {
                                // A delegating node with exactly one 0x20 delegate continues
                                // directly with that delegate; with two or more, they are all
                                // queued on a vector and taken one at a time, so the
                                // single-delegate case allocates nothing.
                                var node: Node? = h.sink
                                var count = 0
                                while (node != null) {
                                    if (node.kindSet and 0x20 != 0) {
                                        count++
                                        if (count == 1) {
                                            h = node
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = MutableVector(arrayOfNulls<Node>(16))
                                            }
                                            if (h != null) {
                                                mutableVector.add(h)
                                                h = null
                                            }
                                            mutableVector.add(node)
                                        }
                                    }
                                    node = node.child
                                }
                                if (count == 1) continue
                            }
                            h = NodeChains.popNode(mutableVector)
                        }
                    }
                    modifier = modifier.parent
                }
            }
            // Moving to the parent layout node restarts the scan at its chain's tail; once there
            // is no parent, the outer loop ends.
            layoutNode = layoutNode.parentCoordinator()
            modifier = layoutNode?.nodes?.tail
        }
        return key.defaultFactory.invoke()
    }
}
