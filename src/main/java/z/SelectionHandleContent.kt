@file:JvmName("SelectionHandleContent")

package z

// The content of SelectionHandle's popup (foundation's AndroidSelectionHandles.android.kt), for
// z.c_2: the view configuration handed on into the popup, and the handle icon (the first
// commit's LayoutHelpers.handleSpacer, foundation's SelectionHandleIcon), in a row at least
// minTouchTargetSize large when that size is specified.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp

/** Whether the handle's position is specified (its icon is drawn only then). */
class IconVisible(@JvmField val offsetProvider: j_2) : U1.a<Boolean> {
    override fun c(): Boolean = offsetProvider.provide().isSpecified
}

/** minTouchTargetSize is a packed DpSize (width in the high 32 bits); DpSize.Unspecified is two NaNs. */
@Composable
fun SelectionHandleContent(viewConfiguration: ViewConfiguration, minTouchTargetSize: Long, isLeft: Boolean, modifier: Modifier, offsetProvider: j_2) {
    CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
        val width = Float.fromBits((minTouchTargetSize shr 32).toInt())
        val height = Float.fromBits(minTouchTargetSize.toInt())
        val iconVisible = remember(offsetProvider) { IconVisible(offsetProvider) }
        if (!width.isNaN() && !height.isNaN()) {
            Row(
                horizontalArrangement = if (isLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left,
                modifier = Modifier.requiredSizeIn(minWidth = Dp(width), minHeight = Dp(height)),
            ) {
                app.layout.render.LayoutHelpers.handleSpacer(S.q_2.of(modifier), iconVisible, isLeft, G.p_2.wrap(currentComposer), 0)
            }
        } else {
            app.layout.render.LayoutHelpers.handleSpacer(S.q_2.of(modifier), iconVisible, isLeft, G.p_2.wrap(currentComposer), 0)
        }
    }
}
