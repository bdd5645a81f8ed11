package node;

/** ComposeUiNode.Companion under the name node.NodeSetters: the same factory and setters as q0.k_2. */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final q0.j_2 constructor = q0.k_2.b;
    public static final q0.i_2 setMeasurePolicy = q0.k_2.f;
    public static final q0.i_2 setCompositionLocalMap = q0.k_2.e;
    public static final q0.i_2 setCompositeKeyHash = q0.k_2.g;
    public static final q0.i_2 setModifier = q0.k_2.d;
}
