package ui;

/**
 * Alignment.Companion values under the renamer's names (ui.Alignment): columnAlignment = Start,
 * rowAlignment = CenterVertically, boxAlignment = TopStart (Box's default), centerHorizontally,
 * centerVertically. They are the same objects as S.b_2's.
 */
public final class Alignment {
    private Alignment() {
    }

    public static final S.g_2 columnAlignment = S.b_2.p;
    public static final S.h_2 rowAlignment = S.b_2.n;
    public static final S.i_2 boxAlignment = S.b_2.d;
    public static final S.g_2 centerHorizontally = S.b_2.q;
    public static final S.h_2 centerVertically = S.b_2.n;
}
