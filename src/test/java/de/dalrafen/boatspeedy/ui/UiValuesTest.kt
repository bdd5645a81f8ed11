package de.dalrafen.boatspeedy.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The value names of this branch against the real library values (plain JVM, no Android). */
class UiValuesTest {
    @Test
    fun colorsAndText() {
        assertEquals(Color.Black.toString(), Z.r_2.i(Z.r_2.b))
        assertEquals(Color.Black.copy(alpha = 0.7f).toString(), Z.r_2.i(Z.r_2.b(0.7f, Z.r_2.b)))
        assertEquals(Z.r_2.b(0.85f, Z.r_2.b), graphics.BlackColorValue.withAlpha(0.85f, graphics.BlackColorValue.VALUE))
        assertEquals(FontWeight.SemiBold, ui.RealValues.of(E0.l_2.h))
        assertEquals(FontWeight.Bold, ui.RealValues.of(E0.l_2.i))
        assertEquals(TextAlign.Center, ui.RealValues.of(K0.i_2(3)))
        assertEquals(TextAlign.Center.toString(), textstyle.TextAlign.describe(3))
    }

    @Test
    fun modifiersAndAlignments() {
        // The companions stand for Modifier; e (then) wraps what the library makes.
        assertSame(Modifier, S.q_2.unwrap(S.n_2.a))
        assertSame(Modifier, S.q_2.unwrap(ui.ModifierCompanion.instance))
        val tagged = Modifier.testTag("x")
        val m = S.n_2.a.e(tagged)
        assertSame(tagged, S.q_2.unwrap(m))
        val both = m.e(Modifier.testTag("y"))
        assertEquals(Modifier.testTag("x").testTag("y"), S.q_2.unwrap(both))
        assertEquals(Alignment.CenterHorizontally, ui.RealValues.of(S.b_2.q))
        assertEquals(Alignment.TopStart, ui.RealValues.of(S.b_2.d))
        assertEquals(Alignment.CenterVertically, ui.RealValues.of(S.b_2.n))
    }
}
