package compose;

/** androidx.compose.runtime.Composer under the name compose.Composer: the composer wrapper of G.p_2. */
public class Composer extends G.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The end of a group: endNode() for a node, else endReplaceGroup() (G.p_2.q). */
    public final void end(boolean isNode) {
        q(isNode);
    }
}
