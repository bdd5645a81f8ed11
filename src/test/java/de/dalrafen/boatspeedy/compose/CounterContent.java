package de.dalrafen.boatspeedy.compose;

/**
 * A composable lambda written the way the first commit's files write them: it casts the composer
 * to G.p_2, remembers a state through T/I/c0/q, reads the shared tick state, and calls a real
 * composable and a restartable Java function with the same composer.
 */
public final class CounterContent implements U1.e_2 {
    public final G.b0_2 tick;
    /** What the last pass saw, for the test. */
    public static G.b0_2 lastCount;
    public static Object lastComposer;
    public static boolean fieldsMatched = true;
    public static int passes;
    public static Object lastTick;

    /** ComposeView.setContent(holder) from Java, as MainActivity does it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(androidx.compose.ui.platform.ComposeView view, scope.ScopeHolder holder) {
        view.setContent((kotlin.jvm.functions.Function2) holder);
    }

    public CounterContent(G.b0_2 tick) {
        this.tick = tick;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        passes++;
        lastComposer = composer;
        // Reading tick here makes this lambda's restart scope recompose when it changes.
        lastTick = tick.getValue();
        composer.T(-1001);
        Object remembered = composer.I();
        if (remembered == G.l_2.a) {
            remembered = G.d_2.M(0, G.V_2.i);
            composer.c0(remembered);
        }
        composer.q(false);
        G.b0_2 count = (G.b0_2) remembered;
        lastCount = count;
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        fieldsMatched &= composer.P == real.getCompoundKeyHash() && composer.O_3 == real.getInserting();
        O.a inner = O.f_2.b(-1002, new InnerContent(count), composer);
        TestComposables.Wrap(inner, composer, 6);
        fieldsMatched &= composer.P == real.getCompoundKeyHash() && composer.O_3 == real.getInserting();
        TickLine.show(tick, composer, 0);
        TestComposables.WrapScoped(O.f_2.b(-1004, new ColumnContent(), composer), composer, 6);
        return kotlin.Unit.INSTANCE;
    }

    /** Content handed to a real composable: shows the count. */
    public static final class InnerContent implements U1.e_2 {
        public final G.b0_2 count;

        public InnerContent(G.b0_2 count) {
            this.count = count;
        }

        @Override
        public Object k(Object obj, Object obj2) {
            G.p_2 composer = (G.p_2) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 3) == 2 && composer.z()) {
                composer.N();
            } else {
                TestComposables.ShowText("count " + count.getValue(), composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A restartable function in the style of MapScreenKt.OsmMap: V(key) … t().d = restart lambda. */
    public static final class TickLine implements U1.e_2 {
        public final G.b0_2 tick;
        public final int flags;

        public TickLine(G.b0_2 tick, int flags) {
            this.tick = tick;
            this.flags = flags;
        }

        public static void show(G.b0_2 tick, G.p_2 screen, int flags) {
            screen.V(-1003);
            int flag = flags;
            if ((flags & 6) == 0) {
                flag |= screen.g(tick) ? 4 : 2;
            }
            if ((flag & 3) == 2 && screen.z()) {
                screen.N();
            } else {
                TestComposables.ShowText("tick " + tick.getValue(), screen, 0);
            }
            G.r0_2 scope = screen.t();
            if (scope != null) {
                scope.d = new TickLine(tick, flags);
            }
        }

        @Override
        public Object k(Object obj, Object obj2) {
            ((Number) obj2).intValue();
            show(tick, (G.p_2) obj, G.d_2.Y(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
