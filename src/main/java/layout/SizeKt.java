package layout;

/**
 * androidx.compose.foundation.layout.SizeKt as the files call it (layout.SizeKt: the library's
 * functions take Dp, so Java cannot call them): FillWholeMaxWidth and the size functions of
 * androidx.compose.foundation.layout.c_2.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = androidx.compose.foundation.layout.c_2.a;
    public static final FillElement FillWholeMaxSize = androidx.compose.foundation.layout.c_2.c;

    private SizeKt() {
    }

    /** size(size) */
    public static S.q_2 size(Object modifier, float size) {
        return androidx.compose.foundation.layout.c_2.j(modifier, size);
    }

    /** height(height) */
    public static S.q_2 height(Object modifier, float height) {
        return androidx.compose.foundation.layout.c_2.c(modifier, height);
    }

    /** width(width) */
    public static S.q_2 width(Object modifier, float width) {
        return androidx.compose.foundation.layout.c_2.n(modifier, width);
    }
}
