/*
 * Lets a modifier built by the Compose library pass through the files as q_2 by holding it and
 * answering each Modifier query from it.
 */
package S;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A real androidx.compose.ui.Modifier seen as S.q_2: every call goes to the real one. */
public final class WrappedModifier implements q_2 {
    public final Modifier real;

    public WrappedModifier(Modifier real) {
        this.real = real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    /**
     * Goes through e, so both sides are unwrapped before the library joins them and the combined
     * modifier comes back wrapped as a q_2.
     */
    @Override
    public Modifier then(Modifier other) {
        return e(other);
    }

    /**
     * Two wrappers are equal when their real modifiers are; a bare library modifier never equals a
     * wrapper here, even the one it wraps.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof WrappedModifier && real.equals(((WrappedModifier) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
