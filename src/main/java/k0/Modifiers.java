/*
 * Lets Java callers attach a pointer-input gesture block: the incoming modifier is unwrapped to a
 * real Modifier, given the block as its handler along with the key, and the result is wrapped back
 * through q_2.of.
 */
package k0;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import S.q_2;

/** androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (k0.Modifiers): clickable(modifier, key, block) = Modifier.pointerInput(key, block). */
public final class Modifiers {
    private Modifiers() {
    }

    @SuppressWarnings("unchecked")
    public static q_2 clickable(Object modifier, Object key, Function2 block) {
        // The cast is unchecked and erased, so it does not check the block's parameter types here.
        return q_2.of(SuspendingPointerInputFilterKt.pointerInput(q_2.unwrap(modifier), key,
            (Function2<? super PointerInputScope, ? super Continuation<? super kotlin.Unit>, ?>) block));
    }
}
