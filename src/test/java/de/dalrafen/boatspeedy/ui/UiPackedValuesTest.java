package de.dalrafen.boatspeedy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The packed unit and geometry values of this branch's names, read back through the real classes. */
public class UiPackedValuesTest {
    @Test
    public void packedValuesMatchTheLibrary() {
        assertEquals(3, L0.Units.intSizeWidth(L0.a.h(3, 4)));
        assertEquals(4, L0.Units.intSizeHeight(L0.a.h(3, 4)));
        assertEquals(2.5f, L0.Units.offsetX(L0.a.g(2.5f, -1f)), 0f);
        assertEquals(-1f, Y.c_2.e(L0.a.g(2.5f, -1f)), 0f);
        assertEquals(5f, Y.c_2.c(L0.a.g(3f, 4f)), 0f);
        assertEquals(L0.Units.intOffset(1, 2), L0.i_2.b(L0.Units.intOffset(4, 6), L0.Units.intOffset(3, 4)));
        assertEquals(L0.Units.intOffset(2, -3), L.r_2.J(L0.a.g(1.6f, -2.7f)));
        assertEquals(13f, textunit.TextUnit.value(K1.b_2.a0(13)), 0f);
        assertEquals("13.0.sp", textunit.TextUnit.describe(K1.b_2.a0(13)));
        assertTrue(units.UnitChecks.isUnspecified(textunit.TextUnit.UNSPECIFIED));
        assertEquals("IntOffset(1, 2)", new L0.i_2(L0.Units.intOffset(1, 2)).toString());
    }
}
