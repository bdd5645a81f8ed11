/*
 * Wraps Compose's internal AndroidParagraphIntrinsics. The constructor forwards its arguments into
 * one real instance, and the suppressions allow reaching that internal class and making the
 * unchecked list casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")

package H0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

/**
 * androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (H0.d_2): holds the real
 * intrinsics of text in style with its span styles and placeholders.
 */
class d_2(
    text: String,
    style: ui.text.style.H_2,
    spanStyles: List<*>,
    placeholders: List<*>,
    fontFamilyResolver: E0.e_2,
    density: L0.c_2,
) {
    /**
     * The list casts are unchecked, so a wrong element type fails only when the intrinsics read
     * the ranges, not here.
     */
    @JvmField
    val real = AndroidParagraphIntrinsics(
        text, style.real, spanStyles as List<AnnotatedString.Range<SpanStyle>>,
        placeholders as List<AnnotatedString.Range<Placeholder>>, fontFamilyResolver, density,
    )
}
