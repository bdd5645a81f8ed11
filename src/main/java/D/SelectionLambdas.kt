@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

// R8 lambda classes merged into D that belong to foundation's text selection (LayoutHelpers.kt,
// SoundPlayerKt): the restart lambdas of its composables (each reruns the function with the same
// arguments and the changed flags with bit 0 set, as updateChangedFlags(changed | 1)) and the
// composed draw of the selection handle.

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import app.layout.render.LayoutHelpers

/** Restart lambda (kind 9): HandlePopup, LayoutHelpers.anchoredPopup(offsetSource, alignment, content). */
class Z0_2(
    @JvmField val offsetSource: Any?,
    @JvmField val alignment: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : U1.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? {
        LayoutHelpers.anchoredPopup(
            offsetSource as z.j_2, alignment as S.d_2, content as O.a, p1 as G.p_2,
            updateChangedFlags(changed or 1),
        )
        return kotlin.Unit
    }
}

/** Restart lambda: SelectionHandleIcon, LayoutHelpers.handleSpacer(modifier, iconVisible, isLeft). */
class M0_2(@JvmField val modifier: Any?, @JvmField val action: Any?, @JvmField val flag: Boolean, @JvmField val changed: Int) :
    U1.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? {
        LayoutHelpers.handleSpacer(
            modifier as S.q_2, action as U1.a<*>, flag, p1 as G.p_2,
            updateChangedFlags(changed or 1),
        )
        return kotlin.Unit
    }
}

/**
 * Composed-modifier factory (kind 2): foundation's drawSelectionHandle(iconVisible, isLeft). The
 * handle image of LayoutHelpers.handleImage, in the selection handle color, drawn over the
 * content while action (iconVisible) says so; a left handle is the image mirrored.
 */
class P2(@JvmField val kind: Int, @JvmField val action: Any?, @JvmField val flag: Boolean) : U1.f_2<Any?, Any?, Any?, Any?> {
    override fun j(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = G.p_2.unwrap(p2)
        val handleColor = composer.consume(LocalTextSelectionColors).handleColor
        val iconVisible = action as kotlin.jvm.functions.Function0<*>
        val isLeft = flag
        return S.q_2.of(
            S.q_2.unwrap(p1).then(
                Modifier.drawWithCache {
                    val radius = size.width / 2f
                    val handleImage = LayoutHelpers.handleImage(this, radius)
                    val colorFilter = ColorFilter.tint(handleColor)
                    onDrawWithContent {
                        drawContent()
                        if (iconVisible.invoke() == true) {
                            if (isLeft) {
                                scale(scaleX = -1f, scaleY = 1f) { drawImage(image = handleImage, colorFilter = colorFilter) }
                            } else {
                                drawImage(image = handleImage, colorFilter = colorFilter)
                            }
                        }
                    }
                },
            ),
        )
    }
}
