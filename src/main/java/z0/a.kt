@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package z0

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.text.AndroidParagraph (z0.a): the real paragraph laid out from intrinsics within constraints (packed). */
class a(intrinsics: H0.d_2, maxLines: Int, ellipsis: Boolean, constraints: Long) {
    @JvmField val real = AndroidParagraph(intrinsics.real, maxLines, ellipsis, Constraints(constraints))
}
