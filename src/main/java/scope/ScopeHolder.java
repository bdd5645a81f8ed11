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
 *
 * The real lambda casts its block to the function type of the call's arity (and Kotlin checks
 * that arity), so there is one real lambda per arity used, made on first use; each gets a block
 * of exactly that arity. A lambda is normally called with one arity only.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ScopeHolder implements U1.e_2, U1.f_2, Function4, U1.h_2, Function6 {
    private final int key;
    private final boolean tracked;
    /** The files' block: (…, Composer, Int) -> Unit. */
    private Object block;
    /** The real lambdas, by the number of the block's parameters less two (0..4). */
    private final ComposableLambdaImpl[] impls = new ComposableLambdaImpl[5];

    public ScopeHolder(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * A files' composable block as a function the real runtime may call: it wraps the composer as
     * G.p_2 before calling the block (no group of its own). For content lambdas that reach a real
     * composable without an O.a around them. params is the number of parameters before the
     * composer (0 for (Composer, Int) -> Unit, 1 for a receiver, …).
     */
    public static Object adapt(Object block, int params) {
        switch (params) {
            case 0:
                return new Entry2(block);
            case 1:
                return new Entry3(block);
            case 2:
                return new Entry4(block);
            case 3:
                return new Entry5(block);
            default:
                return new Entry6(block);
        }
    }

    /** The key the lambda was made with. */
    public final int getKey() {
        return key;
    }

    /** Replaces the block; scopes that read this lambda recompose when it differs. */
    public final synchronized void update(Object newBlock) {
        if (newBlock != block) {
            block = newBlock;
            for (int i = 0; i < impls.length; i++) {
                if (impls[i] != null) {
                    impls[i].update(adapt(newBlock, i));
                }
            }
        }
    }

    /** The real lambda for blocks with params parameters before the composer. */
    private synchronized ComposableLambdaImpl impl(int params) {
        ComposableLambdaImpl impl = impls[params];
        if (impl == null) {
            impl = new ComposableLambdaImpl(key, tracked, adapt(block, params));
            impls[params] = impl;
        }
        return impl;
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
        return impl(0).invoke(composer(c), flags(changed));
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return k(c, changed);
    }

    /** invoke(p1, composer, changed) */
    @Override
    public Object j(Object p1, Object c, Object changed) {
        return impl(1).invoke(p1, composer(c), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return j(p1, c, changed);
    }

    /** invoke(p1, p2, composer, changed) */
    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return impl(2).invoke(p1, p2, composer(c), flags(changed));
    }

    /** invoke(p1, p2, p3, composer, changed) */
    @Override
    public Object d(Object p1, Object p2, Object p3, Object c, java.io.Serializable changed) {
        return impl(3).invoke(p1, p2, p3, composer(c), flags(changed));
    }

    /** invoke(p1, p2, p3, p4, composer, changed) */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        return impl(4).invoke(p1, p2, p3, p4, composer(c), flags(changed));
    }

    /** The blocks the real lambdas call: each wraps the composer as G.p_2 and calls the files' block. */
    static final class Entry2 implements Function2 {
        final Object block;

        Entry2(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(G.p_2.wrap(c), changed);
        }
    }

    static final class Entry3 implements Function3 {
        final Object block;

        Entry3(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object c, Object changed) {
            return ((Function3) block).invoke(p1, G.p_2.wrap(c), changed);
        }
    }

    static final class Entry4 implements Function4 {
        final Object block;

        Entry4(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object c, Object changed) {
            return ((Function4) block).invoke(p1, p2, G.p_2.wrap(c), changed);
        }
    }

    static final class Entry5 implements Function5 {
        final Object block;

        Entry5(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, G.p_2.wrap(c), changed);
        }
    }

    static final class Entry6 implements Function6 {
        final Object block;

        Entry6(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
            return ((Function6) block).invoke(p1, p2, p3, p4, G.p_2.wrap(c), changed);
        }
    }
}
