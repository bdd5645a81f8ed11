package q0;

/**
 * ComposeUiNode.Constructor (q0.j_2; also node.NodeFactory, node.NodeConstructor): the layout
 * node factory handed to composer.m (createNode). Calls the real constructor.
 */
public final class j_2 implements node.NodeConstructor {
    public final kotlin.jvm.functions.Function0<?> real;

    public j_2(kotlin.jvm.functions.Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
