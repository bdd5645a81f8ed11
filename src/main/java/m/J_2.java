package m;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.compose.animation.core.InfiniteTransition under its minified name, as far as ResourceReleaser kind 1 uses
 * it: a is the list of running animations (the real _animations MutableVector; n = remove, as the vector's remove).
 */
public class J_2 {
    public final Animations a = new Animations();

    /** The running animations of the transition. */
    public static final class Animations {
        private final List<G_2> items = new ArrayList<>();

        /** MutableVector.remove: takes the animation out; false when it was not there. */
        public boolean n(G_2 animation) {
            return items.remove(animation);
        }
    }
}
