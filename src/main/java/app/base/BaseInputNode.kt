package app.base

import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.Modifier.Node under the name app.base.BaseInputNode (the base of the ripple
 * node app.flow.AbstractRipple): the real node. The renamer calls the node's onAttach onReset
 * (app.event.ResetNode), so attaching runs onReset; shouldIgnore is shouldAutoInvalidate.
 */
abstract class BaseInputNode : Modifier.Node() {
    override fun onAttach() {
        onReset()
    }

    /** shouldAutoInvalidate: whether the node is invalidated when it is updated. */
    open fun shouldIgnore(): Boolean = true

    final override val shouldAutoInvalidate: Boolean
        get() = shouldIgnore()
}
