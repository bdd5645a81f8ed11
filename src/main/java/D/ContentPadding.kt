/*
 * Reruns SoundTogglePanel with the three captured arguments cast back to their types, the composer
 * taken from p1 and p2 ignored; changed or 1 sets bit 0 before updateChangedFlags rewrites the
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.runtime.updateChangedFlags

/** Restart lambda: TextFieldSelectionHandle, SoundPlayerKt.SoundTogglePanel(isStartHandle, direction, manager). */
class ContentPadding(@JvmField val isStartHandle: Boolean, @JvmField val direction: Any?, @JvmField val manager: Any?, @JvmField val changed: Int) :
    U1.e_2<Any?, Any?, Any?> {
    override fun k(p1: Any?, p2: Any?): Any? {
        app.sound.SoundPlayerKt.SoundTogglePanel(
            isStartHandle, direction as K0.Modifier, manager as z.Closeable, p1 as G.Composer,
            updateChangedFlags(changed or 1),
        )
        return kotlin.Unit
    }
}
