@file:JvmName("TestComposables")

package de.dalrafen.boatspeedy.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/** A real composable that the Java lambdas call with their G.p_2, as the files call material3 Text. */
@Composable
fun ShowText(text: String) {
    BasicText(text)
}

/** A real composable that takes composable content (an O.a) and lets the real runtime call it. */
@Composable
fun Wrap(content: @Composable () -> Unit) {
    Column { content() }
}

/** A real composable whose content has a receiver (an O.a called with three arguments). */
@Composable
fun WrapScoped(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Column { content() }
}

/** A real lazy list: each item is composed in a subcomposition, with a composer of its own. */
@Composable
fun LazyItems(items: List<String>, item: @Composable (String) -> Unit) {
    androidx.compose.foundation.lazy.LazyColumn {
        items(items.size) { index -> item(items[index]) }
    }
}
