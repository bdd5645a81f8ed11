/*
 * a() reads function to choose one of ten undo steps on the two stored objects. In most cases arg0
 * is the owner and arg1 is what is removed from it; case 0 is the reverse, taking the overlay from
 * arg0 and the MapView from arg1. Cases 0, 3 and the default check for null before acting. Case 5
 * decrements a counter and detaches listeners only when it reaches zero.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;

// Undoes a registration on dispose; the case picks which one.
public final class ResourceReleaser implements G.G_2 {
    public final int function;
    public final Object arg0;
    public final Object arg1;

    public ResourceReleaser(Object obj, int i, Object obj2) {
        this.function = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final void a() {
        Object obj = this.arg1;
        Object obj2 = this.arg0;
        switch (this.function) {
            case 0:
                MapEventsOverlay mapEventsOverlay = (MapEventsOverlay) obj2;
                // A null overlay leaves the MapView untouched.
                if (mapEventsOverlay != null) {
                    ((MapView) obj).getOverlays().remove(mapEventsOverlay);
                    return;
                }
                return;
            case 1:
                ((m.J_2) obj2).a.n((m.G_2) obj);
                return;
            case 2:
                ((m.i0_2) obj2).j.remove((m.i0_2) obj);
                return;
            case 3:
                m.i0_2 transition = (m.i0_2) obj2;
                m.c0_2 value = (m.c0_2) ((m.d0_2) obj).b.getValue();
                // value.d is removed from transition.i only when the holder's current value is
                // non-null.
                if (value != null) {
                    transition.i.remove(value.d);
                    return;
                }
                return;
            case 4:
                ((m.i0_2) obj2).i.remove((m.f0_2) obj);
                return;
            case 5:
                r.Y_2 insetsHolder = (r.Y_2) obj2;
                // With s at 2, the first call leaves 1 and returns. The next call reaches 0, then
                // runs a1.i_2.u(view, null), clears the view's WindowInsetsAnimationCallback and
                // removes listener t.
                int i = insetsHolder.s - 1;
                insetsHolder.s = i;
                if (i == 0) {
                    int level = a1.o_2.a;
                    View view = (View) obj;
                    a1.i_2.u(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsHolder.t);
                    return;
                }
                return;
            case 6:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((r0.Q_2) obj);
                return;
            case 7:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((r0.S_2) obj);
                return;
            case 8:
                ((androidx.lifecycle.t_2) obj2).c().f((b.f_2) obj);
                return;
            default:
                G.b0_2 mutableState = (G.b0_2) obj2;
                q.l_2 connectedEvent = (q.l_2) mutableState.getValue();
                // When a value is stored, a q.k_2 wrapping it is sent to interactionSource if that
                // is non-null, and the state is set to null either way. With no stored value,
                // nothing happens.
                if (connectedEvent != null) {
                    q.k_2 errorEvent = new q.k_2(connectedEvent);
                    q.j_2 interactionSource = (q.j_2) obj;
                    if (interactionSource != null) {
                        interactionSource.b(errorEvent);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
        }
    }
}
