package e0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the files' PathNode names (e0.n_2, e0.u_2 … and vector.ArcTo): the real PathNode
 * classes are final, so each holds the real node; nodes() turns a list the files filled (with
 * these or with real nodes from a PathBuilder) into the real node list.
 */
public abstract class PathStep {
    public final PathNode real;

    protected PathStep(PathNode real) {
        this.real = real;
    }

    public static List<PathNode> nodes(List<?> list) {
        ArrayList<PathNode> out = new ArrayList<>(list.size());
        for (Object o : list) {
            out.add(o instanceof PathStep ? ((PathStep) o).real : (PathNode) o);
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathStep && real.equals(((PathStep) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
