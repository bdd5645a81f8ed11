package node;

/** ComposeUiNode.Constructor's type (() -> ComposeUiNode: Function0) under the name node.NodeFactory. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
