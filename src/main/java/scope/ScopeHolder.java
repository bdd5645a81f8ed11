package scope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl as the files make and call it
 * (scope.ScopeHolder; also composables.ComposableLambda, composable.ComposableLambda and O.a,
 * which extend it): new ScopeHolder(key, block, tracked). It holds a real ComposableLambdaImpl,
 * which does the restart group, the read tracking and the recomposition; the real lambda calls
 * the files' block with the composer wrapped as G.p_2. Invoked with a G.p_2 it passes the
 * wrapper on, so the wrapper's fields stay current; the runtime may invoke it with its own
 * composer too.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ScopeHolder implements U1.e_2, U1.f_2, Function4, U1.h_2, Function6 {
    /** The real lambda. */
    public final ComposableLambdaImpl impl;
    /** The files' block: (…, Composer, Int) -> Unit. */
    private Object block;

    public ScopeHolder(int key, Object block, boolean tracked) {
        this.block = block;
        this.impl = new ComposableLambdaImpl(key, tracked, new Entry(block));
    }

    /**
     * A files' composable block as a function the real runtime may call: it wraps the composer as
     * G.p_2 before calling the block (no group of its own). For content lambdas that reach a real
     * composable without an O.a around them.
     */
    public static Object adapt(Object block) {
        return block instanceof ScopeHolder || block instanceof Entry ? block : new Entry(block);
    }

    /** The key the lambda was made with. */
    public final int getKey() {
        return impl.getKey();
    }

    /** Replaces the block; scopes that read this lambda recompose when it differs. */
    public final void update(Object newBlock) {
        if (newBlock != block) {
            block = newBlock;
            impl.update(new Entry(newBlock));
        }
    }

    private static androidx.compose.runtime.Composer composer(Object c) {
        return (androidx.compose.runtime.Composer) c;
    }

    private static int flags(Object changed) {
        return ((Number) changed).intValue();
    }

    /** invoke(composer, changed) */
    @Override
    public Object k(Object c, Object changed) {
        return impl.invoke(composer(c), flags(changed));
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return k(c, changed);
    }

    /** invoke(p1, composer, changed) */
    @Override
    public Object j(Object p1, Object c, Object changed) {
        return impl.invoke(p1, composer(c), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return j(p1, c, changed);
    }

    /** invoke(p1, p2, composer, changed) */
    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return impl.invoke(p1, p2, composer(c), flags(changed));
    }

    /** invoke(p1, p2, p3, composer, changed) */
    @Override
    public Object d(Object p1, Object p2, Object p3, Object c, Object changed) {
        return impl.invoke(p1, p2, p3, composer(c), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return d(p1, p2, p3, c, changed);
    }

    /** invoke(p1, p2, p3, p4, composer, changed) */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        return impl.invoke(p1, p2, p3, p4, composer(c), flags(changed));
    }

    /** The block the real lambda calls: wraps the composer as G.p_2 and calls the files' block. */
    static final class Entry implements Function2, Function3, Function4, Function5, Function6 {
        final Object block;

        Entry(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(G.p_2.wrap(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object c, Object changed) {
            return ((Function3) block).invoke(p1, G.p_2.wrap(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object c, Object changed) {
            return ((Function4) block).invoke(p1, p2, G.p_2.wrap(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, G.p_2.wrap(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
            return ((Function6) block).invoke(p1, p2, p3, p4, G.p_2.wrap(c), changed);
        }
    }
}
