package C;

import android.view.ViewGroup;
import androidx.compose.material.ripple.RippleHostKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * androidx.compose.material.ripple.AndroidRippleIndicationInstance, the state its interaction
 * collector (SuspendDispatcher mode 0) reads: e the state layer, f bounded, h the color state
 * (Z.r_2), i the alpha state (C.j_2), j the view the ripple container hangs under, k the container
 * (made on the first press), l the host view drawing the current ripple, n the size, o the radius
 * in pixels, p what the host view calls to redraw.
 */
public class b_2 implements RippleHostKey {
    public final H_2 e;
    public final boolean f;
    public final State h;
    public final State i;
    public final ViewGroup j;
    public E_2 k;
    public final MutableState l = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public long n;
    public int o;
    public final kotlin.jvm.functions.Function0 p;

    public b_2(boolean bounded, State color, State alpha, ViewGroup view, kotlin.jvm.functions.Function0 onInvalidateRipple) {
        this.f = bounded;
        this.h = color;
        this.i = alpha;
        this.j = view;
        this.p = onInvalidateRipple;
        this.e = new H_2(bounded, () -> ((j_2) alpha.getValue()).toRippleAlpha());
    }

    /** The container took the host view back: the ripple is no longer drawn there. */
    @Override
    public void onResetRippleHostView() {
        this.l.setValue(null);
    }
}
