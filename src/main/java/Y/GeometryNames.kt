package Y

/** androidx.compose.ui.geometry.Rect (Y.d_2); translate as i(offset) is in app/layout/render/LayoutHelperNames.kt. */
typealias d_2 = androidx.compose.ui.geometry.Rect
