package app.event;

import java.util.ArrayList;

/**
 * androidx.compose.ui.node.HitTestResult under the name app.event.HitTestResult: the nodes a hit
 * test found, outermost first (the library's is a list of Modifier.Node too).
 */
public class HitTestResult extends ArrayList<Object> {
}
