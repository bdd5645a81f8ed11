/*
 * A single BoxScope whose align and matchParentSize pass straight to BoxScopeInstance.INSTANCE.
 * The a(Object) and b() helpers apply those two calls to Modifier.Companion and pass each result
 * through r.Real.out.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.BoxScopeInstance under the name a; a.a is the instance. */
public final class a implements BoxScope {
    public static final a a = new a();

    /**
     * The constructor is private, so a.a is the only instance.
     */
    private a() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    /** Modifier.align(alignment) */
    public S.q_2 a(Object alignment) {
        // The chain starts from the empty Modifier.Companion, so the result carries this alignment
        // alone, not one added to an existing modifier.
        return r.Real.out(align(Modifier.Companion, r.Real.alignment(alignment)));
    }

    /** Modifier.matchParentSize() */
    public S.q_2 b() {
        return r.Real.out(matchParentSize(Modifier.Companion));
    }
}
