package layout;

/**
 * androidx.compose.foundation.layout.PaddingKt as the files call it (layout.PaddingKt: the
 * library's functions take Dp, so Java cannot call them): the $default padding forms of
 * androidx.compose.foundation.layout.b_2, whose mask counts the parameters after the modifier.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(horizontal, vertical) with a default mask */
    public static S.q_2 padding(Object modifier, float horizontal, float vertical, int mask) {
        return androidx.compose.foundation.layout.b_2.k(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with a default mask */
    public static S.q_2 padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return androidx.compose.foundation.layout.b_2.m(modifier, start, top, end, bottom, mask);
    }
}
