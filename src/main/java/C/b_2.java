package C;

import android.view.ViewGroup;

import androidx.compose.material.ripple.RippleHostKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * material-ripple's AndroidRippleIndicationInstance (the ripple of the older Indication API, drawn by
 * a RippleHostView) under its minified name C.b_2, with the state that app/flow/SuspendDispatcher
 * (its interaction collector, mode 0) reads: f bounded, o the radius in px (-1 for the default),
 * h the color (a State of Z.r_2), i the alphas (a State of j_2), j the view to host in, e the state
 * layer, k the container once made, l the host view lent to the current press, n the size,
 * p what redraws the ripple.
 */
public class b_2 implements RippleHostKey {
    public final boolean f;
    public final int o;
    public final State<?> h;
    public final State<?> i;
    public final ViewGroup j;
    public final H_2 e;
    public final Function0<?> p;
    public E_2 k;
    public final MutableState<Object> l = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public long n;

    public b_2(boolean bounded, int radius, State<?> color, State<?> rippleAlpha, ViewGroup view,
            Function0<?> onInvalidateRipple) {
        this.f = bounded;
        this.o = radius;
        this.h = color;
        this.i = rippleAlpha;
        this.j = view;
        this.p = onInvalidateRipple;
        this.e = new H_2(bounded, (Function0<Object>) () -> ((j_2) rippleAlpha.getValue()).real);
    }

    /** The container took the host view back for another ripple. */
    @Override
    public void onResetRippleHostView() {
        l.setValue(null);
    }
}
