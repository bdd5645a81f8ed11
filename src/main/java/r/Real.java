package r;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Not a library class: the one place where the foundation, animation and material names turn
 * what the files hand them into the real Compose types (modifiers, alignments, content lambdas
 * with the receivers the files cast to), and back.
 */
public final class Real {
    private Real() {
    }

    /** A modifier the files pass (null stands for Modifier when the default mask says so). */
    public static Modifier modifier(Object modifier) {
        if (modifier == null) {
            return Modifier.Companion;
        }
        if (modifier instanceof layout.FillElement) {
            return ((layout.FillElement) modifier).real;
        }
        return S.q_2.unwrap(modifier);
    }

    /** A modifier made by the real library, as the files hold it (S.q_2). */
    public static S.q_2 out(Modifier modifier) {
        return S.q_2.of(modifier);
    }

    public static Alignment alignment(Object alignment) {
        return S.AlignmentRef.unwrap(alignment);
    }

    public static Alignment.Horizontal horizontal(Object alignment) {
        return S.HorizontalRef.unwrap(alignment);
    }

    public static Alignment.Vertical vertical(Object alignment) {
        return S.VerticalRef.unwrap(alignment);
    }

    /** A text style the files pass (one of the TextStyle names, or the real one). */
    public static androidx.compose.ui.text.TextStyle textStyle(Object style) {
        return textstyle.TextStyle.unwrap(style);
    }

    /** A (Composer, Int) -> Unit content: the files' composable lambdas are real ones already (scope.ScopeHolder); a bare files' block gets the composer wrapped as G.p_2. */
    @SuppressWarnings("rawtypes")
    public static Function2 content(Object content) {
        if (content == null || content instanceof scope.ScopeHolder) {
            return (Function2) content;
        }
        return (Function2) scope.ScopeHolder.adapt(content, 0);
    }

    /** A (RowScope, Composer, Int) -> Unit content: its block gets the row scope as r.S_2 (the files cast it to r.Q_2). */
    @SuppressWarnings("rawtypes")
    public static Function3 rowContent(Object content) {
        return content == null ? null : new ScopedContent(content, 1);
    }

    /** A (ColumnScope, Composer, Int) -> Unit content: its block gets the column scope as r.s_2. */
    @SuppressWarnings("rawtypes")
    public static Function3 columnContent(Object content) {
        return content == null ? null : new ScopedContent(content, 2);
    }

    /** A (BoxScope, Composer, Int) -> Unit content: its block gets the box scope as androidx.compose.foundation.layout.a. */
    @SuppressWarnings("rawtypes")
    public static Function3 boxContent(Object content) {
        return content == null ? null : new ScopedContent(content, 3);
    }

    /** A (PaddingValues, Composer, Int) -> Unit content (Scaffold): its block gets the padding as r.K_2. */
    @SuppressWarnings("rawtypes")
    public static Function3 paddingContent(Object content) {
        return content == null ? null : new ScopedContent(content, 4);
    }

    /** The files' view of a receiver the real library hands a content lambda. */
    public static Object scope(Object receiver) {
        if (receiver instanceof RowScope && !(receiver instanceof Q_2)) {
            return S_2.a;
        }
        if (receiver instanceof ColumnScope && !(receiver instanceof s_2)) {
            return ColumnScopeRef.a;
        }
        if (receiver instanceof BoxScope && !(receiver instanceof androidx.compose.foundation.layout.a)) {
            return androidx.compose.foundation.layout.a.a;
        }
        if (receiver instanceof androidx.compose.foundation.layout.PaddingValues) {
            return K_2.of(receiver);
        }
        return receiver;
    }

    /** A receiver content lambda that hands its block the files' view of the receiver. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class ScopedContent implements Function3 {
        final Object block;
        final int kind;

        ScopedContent(Object block, int kind) {
            this.block = block instanceof scope.ScopeHolder ? block : scope.ScopeHolder.adapt(block, 1);
            this.kind = kind;
        }

        @Override
        public Object invoke(Object receiver, Object composer, Object changed) {
            return ((Function3) block).invoke(scope(receiver), composer, changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScopedContent && ((ScopedContent) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
