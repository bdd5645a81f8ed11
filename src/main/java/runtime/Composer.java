package runtime;

/**
 * androidx.compose.runtime.Composer under the name runtime.Composer: the composer wrapper of
 * G.p_2. This is the class every wrapper is made of, so it passes a cast to each of the names.
 */
public class Composer extends compose.Composer {
    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** getSkipping() */
    public final boolean isSkipping() {
        return getSkipping();
    }

    /** endGroup: endNode() for a node, else the end of a replace group. */
    public final void endGroup(boolean isNode) {
        q(isNode);
    }

    /** endReplaceableGroup, with the node flag of G.p_2.q. */
    public final void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }

    /** getCurrentCompositionLocalMap() */
    public final ComposerState currentCompositionLocalScope() {
        return n();
    }

    /** getCurrentCompositionLocalMap() */
    public final ComposerState composerState() {
        return n();
    }

    /** consume(local) for the files' CompositionLocal holders. */
    public final Object consume(app.compose.CompositionLocal local) {
        return l(local);
    }

    /** createNode(factory) for a factory typed otherwise than Function0. */
    public final void createNode(Object factory) {
        m(factory);
    }
}
