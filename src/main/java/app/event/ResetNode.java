package app.event;

/** The attach callback of a Modifier.Node (onAttach) under the renamer's name app.event.ResetNode.onReset. */
public interface ResetNode {
    void onReset();
}
