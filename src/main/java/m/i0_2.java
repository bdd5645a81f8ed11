package m;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.compose.animation.core.Transition under its minified name, as far as ResourceReleaser uses it: i holds
 * its animations (the real _animations list), j its child transitions (_transitions); dispose handlers take entries
 * out of both.
 */
public class i0_2 {
    public final List<f0_2> i = new ArrayList<>();
    public final List<i0_2> j = new ArrayList<>();
}
