/*
 * Wraps a layout node that carries semantics and derives an accessibility tree from the layout
 * tree. Its children are the nearest attached descendants holding the semantics kind, and its
 * parent is found by walking up the layout ancestors. A node merges when both it and its config
 * allow it; its merged config then folds in every non-merging descendant through each key's merge
 * policy. Fake nodes carry one action or text property, have no children and borrow their geometry
 * from the node that created them.
 */
package accessibility

import geometry.Bounds
import layout.rootCoordinatesOf
import layout.windowBoundsOf
import modifier.OwnerNode
import node.LayoutNode
import node.NodeCoordinator
import node.requireCoordinator
import semantics.mergingSemanticsOf
import semantics.semanticsNodeOf

class SemanticsNode {
    val layoutNode: LayoutNode
    val ownerNode: OwnerNode
    val mergingEnabled: Boolean
    val config: SemanticsConfiguration
    val semanticsId: Int
    var isFake = false

    var fakeNodeParent: SemanticsNode? = null

    /**
     * Builds a synthetic child that holds one property. accessibilityKey fills a fresh
     * non-merging, non-clearing configuration, and the action argument only picks the id offset.
     * For semanticsId 7, an action fake's layout node is built with 1000000007 and a text fake's
     * with 2000000007. The result is flagged fake and points back at this node, so its parent and
     * coordinator resolve through this node.
     */
    fun createFakeNode(accessibilityAction: SemanticsAction?, accessibilityKey: (SemanticsConfiguration) -> Unit): SemanticsNode {
        val newConfig = SemanticsConfiguration()
        newConfig.mergingEnabled = false
        newConfig.clearingSemantics = false


        accessibilityKey.invoke(newConfig)


        val fakeOwnerNode = FakeOwnerNode(accessibilityKey)

        // Fake nodes get ids well above the real node's id
        val offset = if (accessibilityAction != null) 1000000000 else 2000000000
        val newLayoutNode = LayoutNode(
            semanticsId + offset,
            true
        )

        return SemanticsNode(fakeOwnerNode, false, newLayoutNode, newConfig).apply {
            isFake = true
            fakeNodeParent = this@SemanticsNode
        }
    }

    /**
     * Appends, in child order, the nearest semantics-bearing descendants of layoutNode. A child
     * with the semantics kind is wrapped with this node's mergingEnabled, and its subtree is not
     * entered. A child without that kind is searched recursively. A detached child is skipped
     * together with everything below it, and so is a deactivated child when includeDeactivatedNode
     * is false.
     */
    fun collectSemanticsNodes(
        layoutNode: LayoutNode,
        semanticsNodeList: MutableList<SemanticsNode>,
        includeDeactivatedNode: Boolean
    ) {
        val group = layoutNode.childVector
        val size = group.size

        if (size > 0) {
            val content = group.content
            var idx = 0

            do {

                val childNode = content[idx] as LayoutNode

                if (childNode.isAttached && (includeDeactivatedNode || !childNode.isDeactivated)) {
                    // 8 = semantics node kind
                    if (childNode.nodes.has(8)) {
                        val semanticNode = semanticsNodeOf(
                            childNode,
                            mergingEnabled
                        )


                        semanticsNodeList.add(semanticNode)
                    } else {
                        collectSemanticsNodes(
                            childNode,
                            semanticsNodeList,
                            includeDeactivatedNode
                        )
                    }
                }

                idx++
            } while (idx < size)
        }
    }


    val coordinator: NodeCoordinator?
        get() {
            // A fake node reports its parent's coordinator rather than one from the layout node it
            // was built with.
            if (isFake) {
                return parent?.coordinator
            }

            val foundNode = mergingSemanticsOf(layoutNode)

            return requireCoordinator(
                foundNode ?: ownerNode,
                8
            )
        }


    val boundsInWindow: Bounds
        get() {
            // A coordinator whose tail node is detached counts as absent, and the result is then
            // Bounds.EMPTY.
            val coordinates = coordinator
                ?.takeIf { it.tailNode.isAttached }

            if (coordinates != null) {
                return rootCoordinatesOf(coordinates).localBoundingBoxOf(coordinates, true)
            }

            return Bounds.EMPTY
        }


    val localBounds: Bounds
        get() {
            val coordinates = coordinator
                ?.takeIf { it.tailNode.isAttached }
                ?: return Bounds.EMPTY

            return windowBoundsOf(coordinates)
        }


    val mergedConfig: SemanticsConfiguration
        get() {
            val merging = isMerging
            val unmerged = config
            // A merging node returns a fresh copy of its flags and properties with the descendants
            // merged in, which leaves config untouched. A non-merging node returns config itself,
            // the same instance, so changes to the result change this node.
            if (merging) {
                val copy = SemanticsConfiguration()
                copy.mergingEnabled = unmerged.mergingEnabled
                copy.clearingSemantics = unmerged.clearingSemantics
                copy.props.putAll(unmerged.props)
                mergeConfigInto(copy)
                return copy
            }
            return unmerged
        }


    val parent: SemanticsNode?
        get() {
            val p = fakeNodeParent
            if (p != null) {
                return p
            }

            val l = layoutNode
            val includeFakeNodes = mergingEnabled
            var parentNode: LayoutNode? = null
            // With merging enabled, the nearest ancestor whose collapsed semantics merges is
            // chosen. If there is none, or merging is off, the nearest ancestor holding the
            // semantics kind is used instead, and null means there is no parent.
            if (includeFakeNodes) {
                val isMergingAncestor: (LayoutNode) -> Boolean = { it.collapsedSemantics?.mergingEnabled == true }
                parentNode = l.parent
                while (parentNode != null && !isMergingAncestor(parentNode)) {
                    parentNode = parentNode.parent
                }
            }
            if (parentNode == null) {
                parentNode = l.parent
                while (parentNode != null && !parentNode.nodes.has(8)) {
                    parentNode = parentNode.parent
                }
            }

            return parentNode?.let { semanticsNodeOf(it, includeFakeNodes) }
        }

    val isMerging: Boolean get() = mergingEnabled && config.mergingEnabled

    val unmergedConfig: SemanticsConfiguration get() = config

    val noSemanticsAncestor: Boolean
        get() {
            // Fake nodes and nodes with any child, fake action and text children included, answer
            // false at once. Otherwise the answer is true only when no layout ancestor has
            // collapsed semantics with merging enabled.
            if (isFake || !getChildren(includeMerged = false, includeActions = true).isEmpty()) {
                return false
            }
            var node = layoutNode.parent
            while (node != null) {
                val h = node.collapsedSemantics
                if (h != null && h.mergingEnabled) {
                    return false
                }
                node = node.parent
            }
            return true
        }

    /**
     * Merges descendants into target depth-first: each non-merging child's own properties come
     * first, then its subtree. A merging child is skipped with its subtree, because it stands as
     * its own leaf. When a key's policy returns null, the target keeps its current value. A child
     * whose config clears semantics still contributes its own properties, because its clearing
     * check only stops its descendants.
     */
    fun mergeConfigInto(target: SemanticsConfiguration) {
        if (!config.clearingSemantics) {
            for (child in collectChildren(false, false)) {
                if (!child.isMerging) {
                    for ((rawKey, rawValue) in child.config.props) {
                        val key = rawKey as AccessibilityKey
                        val value = rawValue
                        val currentValue = target.props[key]
                        val newValue = key.policy.merge(
                            currentValue,
                            value
                        )
                        if (newValue != null) {
                            target.props[key] = newValue
                        }
                    }
                    child.mergeConfigInto(target)
                }
            }
        }
    }

    /**
     * Adds a merging child without going deeper, drops a clearing child with its whole subtree,
     * and searches through any other child.
     */
    fun collectMergedLeaves(list: MutableList<SemanticsNode>) {
        val children = collectChildren(false, false)
        for (node in children) {
            when {
                node.isMerging -> list.add(node)
                node.config.clearingSemantics -> { }
                else -> node.collectMergedLeaves(list)
            }
        }
    }

    /**
     * Unless includeMerged is set, a clearing config hides all children. A merging node returns
     * its merged leaves and ignores includeActions and includeHidden. Otherwise includeHidden is
     * passed on as the flag that admits deactivated layout nodes.
     */
    fun getChildren(
        includeMerged: Boolean = !mergingEnabled,
        includeActions: Boolean = false,
        includeHidden: Boolean = false
    ): List<SemanticsNode> {
        if (!includeMerged && config.clearingSemantics) return emptyList()

        return if (isMerging) {
            val list = ArrayList<SemanticsNode>()
            collectMergedLeaves(list)
            list
        } else {
            collectChildren(includeActions, includeHidden)
        }
    }

    /**
     * Adds fake action and text nodes only when includeActions is set, the config merges and there
     * is at least one real child. For real children [A, B] with both properties present, the
     * result is [text fake, A, B, action fake].
     */
    fun collectChildren(
        includeActions: Boolean,
        includeFakeNodes: Boolean
    ): List<SemanticsNode> {
        if (isFake) return emptyList()

        val result = ArrayList<SemanticsNode>()
        collectSemanticsNodes(layoutNode, result, includeFakeNodes)

        if (includeActions) {
            val nodeConfig = config
            val actionKey = SemanticsProperties.actionKey
            val action = nodeConfig.props[actionKey]
            val actionCallback = action as SemanticsAction?

            if (actionCallback != null && nodeConfig.mergingEnabled && !result.isEmpty()) {
                result.add(createFakeNode(actionCallback, { config ->
                    config.set(actionKey, actionCallback)
                    Unit
                }))
            }

            val textKey = SemanticsProperties.textKey
            if (nodeConfig.props.containsKey(textKey) && !result.isEmpty() && nodeConfig.mergingEnabled) {
                // Only the first string of the text list is carried over, so an absent or empty
                // list adds no text fake.
                val accessibilityTextList = nodeConfig.props[textKey] as List<*>?
                val accessibilityText = accessibilityTextList?.firstOrNull() as String?

                if (accessibilityText != null) {
                    result.add(
                        0,
                        createFakeNode(null) { config ->
                            config.set(textKey, listOf(accessibilityText))
                            Unit
                        }
                    )
                }
            }
        }
        return result
    }

    constructor(ownerNode: OwnerNode, mergingEnabled: Boolean, layoutNode: LayoutNode, config: SemanticsConfiguration) {
        this.ownerNode = ownerNode
        this.mergingEnabled = mergingEnabled
        this.layoutNode = layoutNode
        this.config = config
        this.semanticsId = layoutNode.semanticsId
    }


}
