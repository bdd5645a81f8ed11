/*
 * Each wrapper is built once, when the class is initialised, from the ComposeUiNode.Companion
 * getters. The node holder classes point at these same instances. Each i_2 unwraps its value
 * before calling the real setter.
 */
package q0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * androidx.compose.ui.node.ComposeUiNode.Companion (q0.k_2): b Constructor, f SetMeasurePolicy,
 * e SetResolvedCompositionLocals, d SetModifier, g SetCompositeKeyHash.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * The j_2 wrapper simply invokes the real constructor, which returns a new node each time.
     */
    public static final j_2 b = new j_2(ComposeUiNode.Companion.getConstructor());
    public static final i_2 f = new i_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final i_2 e = new i_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final i_2 d = new i_2(ComposeUiNode.Companion.getSetModifier());
    public static final i_2 g = new i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
