package Z

/** androidx.compose.ui.graphics.ImageBitmap (Z.e_2); a (its Android Bitmap) is in app/layout/render/LayoutHelperNames.kt. */
typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
