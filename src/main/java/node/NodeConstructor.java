package node;

/** ComposeUiNode.Constructor's type (Function0) under the name node.NodeConstructor. */
public interface NodeConstructor extends NodeFactory {
}
