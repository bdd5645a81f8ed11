@file:JvmName("UiTestComposables")

package de.dalrafen.boatspeedy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag

/** Real composables the Java lambda calls with its G.p_2, where the files call material3 Text and Icon. */
@Composable
fun ShowLabel(text: String, tag: String) {
    BasicText(text, Modifier.testTag(tag))
}

/** Draws one of the files' vectors (e0.f_2) with its content description, as Icon does. */
@Composable
fun ShowIcon(icon: e0.f_2, description: String?) {
    Image(rememberVectorPainter(e0.f_2.unwrap(icon)), description, Modifier.testTag("icon"))
}
