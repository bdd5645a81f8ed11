package layout

/**
 * androidx.compose.foundation.layout.FillElement (package-private in the library) as the files
 * type SizeKt.FillWholeMaxWidth/FillWholeMaxSize: the real fill modifier, wrapped.
 */
class FillElement(real: androidx.compose.ui.Modifier) : r.ModifierRef(real)
