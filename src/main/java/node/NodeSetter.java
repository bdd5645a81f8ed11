package node;

/** A ComposeUiNode setter (ComposeUiNode.() -> Unit with a value: Function2) under the name node.NodeSetter. */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
