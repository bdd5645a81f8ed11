/*
 * Applies Compose's semantics modifier to an app-wrapped modifier and wraps the result back, so
 * callers that hold untyped modifiers and property lambdas can add semantics.
 */
package x0;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import S.q_2;

/** androidx.compose.ui.semantics.SemanticsModifierKt (x0.i_2): a = Modifier.semantics(mergeDescendants, properties). */
public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings("unchecked")
    public static q_2 a(Object modifier, boolean mergeDescendants, Object properties) {
        // The cast is unchecked: properties must be a Function1 over SemanticsPropertyReceiver,
        // and any other object fails at this cast.
        return q_2.of(SemanticsModifierKt.semantics(q_2.unwrap(modifier), mergeDescendants,
            (Function1<SemanticsPropertyReceiver, Unit>) properties));
    }
}
