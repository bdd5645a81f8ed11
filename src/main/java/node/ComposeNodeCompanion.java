package node;

/** Holder of ComposeUiNode.Companion under the name node.ComposeNodeCompanion (companion; the files only null-check it). */
public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
