package node;

/** Holder of ComposeUiNode.Companion under the name node.UiNode (companion; the files only null-check it). */
public final class UiNode {
    private UiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
