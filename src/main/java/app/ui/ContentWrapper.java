/*
 * Holds every argument for AppActions.ScreenScaffold, and when k is called with a composer and an
 * int, forwards all of them together with the composer.
 */
package app.ui;

import java.util.List;

public final class ContentWrapper implements U1.e_2 {
    public final List items;
    public final U1.c_2 onFirst;
    public final U1.c_2 onSecond;
    public final U1.c_2 onThird;
    public final U1.c_2 onFourth;
    public final U1.a onAction;
    public final List extras;
    public final U1.c_2 onFifth;
    public final int count;
    public final U1.c_2 onSixth;
    public final U1.c_2 onSeventh;
    public final int flags;
    public final int mask;

    public ContentWrapper(List items, U1.c_2 onFirst, U1.c_2 onSecond, U1.c_2 onThird, U1.c_2 onFourth, U1.a onAction, List extras, U1.c_2 onFifth, int count, U1.c_2 onSixth, U1.c_2 onSeventh, int flags, int mask) {
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onAction = onAction;
        this.extras = extras;
        this.onFifth = onFifth;
        this.count = count;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object k(Object first, Object second) {
        ((Integer) second).getClass();
        // flags gets bit 0 set before going through G.d_2.Y, while mask passes through unchanged;
        // for example, flags 6 becomes 7.
        AppActions.ScreenScaffold(this.items, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onAction, this.extras, this.onFifth, this.count, this.onSixth, this.onSeventh, (G.p_2) first, G.d_2.Y(this.flags | 1), G.d_2.Y(this.mask));
        return kotlin.Unit.INSTANCE;
    }
}
