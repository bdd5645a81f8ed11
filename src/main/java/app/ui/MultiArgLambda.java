/*
 * A two-argument callback whose kind picks one of three actions: storing a LatLon built from two
 * doubles, updating a rotation from a float, or handing a RouteRecorder for a NavTarget and name
 * to f2.x_2.q.
 */
package app.ui;

import app.route.LatLon;
import app.route.MappingFunction;
import app.route.NavTarget;
import kotlin.jvm.internal.Intrinsics;

public final class MultiArgLambda implements U1.e_2 {
    public final int kind;
    public final Object target;

    public MultiArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be boxed Doubles; a null or a value of another type fails at
                // the cast.
                double lat = (Double) arg1;
                double lon = (Double) arg2;
                LatLon pos = new LatLon(lat, lon);
                ((G.b0_2) this.target).setValue(pos);
                return kotlin.Unit.INSTANCE;

            case 1:
                // Only the first float is passed on. The second is still unboxed, so it must be a
                // non-null Float.
                float northRotation = (Float) arg1;
                ((Float) arg2).floatValue();
                AppActions.updateRotation((G.e0_2) this.target, northRotation);
                return kotlin.Unit.INSTANCE;

            default:
                NavTarget navTarget = (NavTarget) arg1;
                String name = (String) arg2;
                // These null checks fail before the RouteRecorder is built with MappingFunction(7)
                // and launched on the scope that androidx.lifecycle.N_2.g returns for the view
                // model.
                Intrinsics.checkNotNullParameter(navTarget, "t");
                Intrinsics.checkNotNullParameter(name, "name");
                MappingFunction routeName = new MappingFunction(7);
                AppViewModel viewModel = (AppViewModel) this.target;

                f2.x_2.q(
                        androidx.lifecycle.N_2.g(viewModel),
                        null,
                        0,
                        new RouteRecorder(navTarget, viewModel, name, routeName, null),
                        3
                );

                return kotlin.Unit.INSTANCE;
        }
    }
}
