package S;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.Modifier.Companion, the empty modifier (S.n_2.a; also S.ModifierCompanion,
 * ui.ModifierCompanion, ui.EmptyModifier, modifier.ModifierCompanion, which extend this class).
 * It behaves as the real companion and stands for it when handed to the library (q_2.unwrap).
 */
public class n_2 implements q_2 {
    public static final n_2 a = new n_2();

    protected n_2() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return q_2.of(other);
    }

    @Override
    public q_2 e(Modifier other) {
        return q_2.of(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 || o == Modifier.Companion;
    }

    @Override
    public int hashCode() {
        return Modifier.Companion.hashCode();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
