package de.dalrafen.boatspeedy.compose

import android.os.Parcel
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The runtime's names stand for one object each, and the states keep the real states' behaviour. */
@RunWith(RobolectricTestRunner::class)
class NamesTest {
    /**
     * Writes to states outside a composition post Compose's apply notifications to the main
     * thread; they run here, before Robolectric clears the looper, or Compose's main dispatcher
     * would wait for them in the next test.
     */
    @After
    fun runPostedWork() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun sentinelAndPolicy() {
        val empty: Any = G.l_2.a
        assertTrue(empty is G.V_2 && empty is G.PermissionDenied && empty is runtime.PermissionDenied)
        assertSame(empty, G.ComposerConstants.a)
        assertSame(androidx.compose.runtime.Composer.Empty, runtime.PermissionDenied.empty)
        assertSame(androidx.compose.runtime.Composer.Empty, compose.ComposerConstants.EMPTY)
        assertSame(androidx.compose.runtime.Composer.Empty, runtime.ComposerConstants.Empty)
        assertTrue(G.V_2.i.equivalent(listOf(1), listOf(1)))
    }

    @Test
    fun statesUnderEveryName() {
        val state: Any = runtime.ComposerKt.mutableStateOf("x", runtime.PermissionDenied.policy)
        assertTrue(state is G.b0_2 && state is G.S0_2 && state is G.MutableState && state is runtime.MutableState &&
            state is compose.MutableState && state is runtime.StateHolder)
        val ints: Any = G.d_2.J(3)
        assertTrue(ints is G.f0_2 && ints is runtime.AppDataStore)
        assertEquals(3, (ints as G.f0_2).f())
        ints.g(4)
        assertEquals(4, (ints as runtime.AppDataStore).current())

        // A library-made state seen under the files' name reads and writes the real one.
        val real = mutableStateOf(1)
        val view = G.b0_2.of(real)
        view.value = 2
        assertEquals(2, real.value)
        assertSame(view, G.b0_2.of(view))
    }

    @Test
    fun statesParcelAsTheRealOnes() {
        val state = G.d_2.M("saved", G.V_2.i) as G.SnapshotState
        val parcel = Parcel.obtain()
        parcel.writeParcelable(state, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<G.SnapshotState>(javaClass.classLoader)!!
        parcel.recycle()
        assertNotSame(state, back)
        assertEquals("saved", back.value)
        assertSame(androidx.compose.runtime.structuralEqualityPolicy<Any?>(), back.policy)
    }

    @Test
    fun lambdasUnderEveryName() {
        val lambda: Any = O.a(1, CounterContent.InnerContent(G.d_2.M(0, G.V_2.i)), false)
        assertTrue(lambda is scope.ScopeHolder && lambda is composables.ComposableLambda && lambda is composable.ComposableLambda)
        val local: Any = G.T0_2(androidx.compose.runtime.staticCompositionLocalOf { 0 })
        assertTrue(local is runtime.CompositionLocal && local is app.compose.CompositionLocal)
    }

}
