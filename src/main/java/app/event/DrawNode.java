package app.event;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * androidx.compose.ui.node.DrawModifierNode under the name app.event.DrawNode: the real interface;
 * the library's draw(ContentDrawScope) hands the scope on to draw(DrawScope).
 */
public interface DrawNode extends DrawModifierNode {
    void draw(DrawScope drawScope);

    @Override
    default void draw(ContentDrawScope scope) {
        draw(DrawScope.of(scope));
    }
}
