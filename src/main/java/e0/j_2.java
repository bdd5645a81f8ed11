/*
 * Holds the library's single Close node, and c is the one shared instance.
 */
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.Close (e0.j_2.c). */
public final class j_2 extends PathStep {
    public static final j_2 c = new j_2();

    private j_2() {
        super(PathNode.Close.INSTANCE);
    }
}
