package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** The internal androidx.compose.ui.ZIndexElement(zIndex) as the file constructs it: the element Modifier.zIndex(zIndex) makes. */
fun ZIndexElement(zIndex: Float): Modifier = Modifier.zIndex(zIndex)
