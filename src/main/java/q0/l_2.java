package q0;

import androidx.compose.ui.node.ComposeUiNode;

/** Holder of ComposeUiNode.Companion (q0.l_2.c; the files only null-check it). */
public final class l_2 {
    private l_2() {
    }

    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
