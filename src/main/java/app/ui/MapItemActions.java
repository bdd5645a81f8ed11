/*
 * Holds one of two one-argument callbacks, chosen by which constructor ran. Function 0 takes a
 * name and passes it with a NavTarget to a two-argument callback. It then replaces the list in
 * arg1 with a value built from that list and the target's water field, sets arg2 to null and shows
 * a toast. Function 1 calls a(null) on any value held in arg1 and sets arg1 to null. It then
 * stores the ActionTarget in arg2, sets the float holder to 0 and sets arg4 to true.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.route.NavTarget;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MapItemActions implements U1.c_2 {
    public final int function;
    public final Object arg0;
    public final G.b0_2 arg1;
    public final G.b0_2 arg2;
    public final Object arg3;
    public final Object arg4;

    public MapItemActions(ActionTarget actionTarget, G.b0_2 mutableState, G.b0_2 mutableState2, G.e0_2 mapRotationHolder, G.b0_2 mutableState3) {
        this.function = 1;
        this.arg0 = actionTarget;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = mapRotationHolder;
        this.arg4 = mutableState3;
    }

    public MapItemActions(U1.e_2 function2, NavTarget navTarget, Context context, G.b0_2 mutableState, G.b0_2 mutableState2) {
        this.function = 0;
        this.arg0 = function2;
        // The two constructors place their arguments in different slots, so o reads them by
        // function: here arg3 is the NavTarget and arg4 is the Context.
        this.arg3 = navTarget;
        this.arg4 = context;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.function;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "name");
                NavTarget navTarget = (NavTarget) this.arg3;
                ((U1.e_2) this.arg0).k(navTarget, str);
                G.b0_2 mutableState2 = this.arg1;
                mutableState2.setValue(I1.l_2.g0((List) mutableState2.getValue(), X1.a.q(navTarget.water)));
                this.arg2.setValue(null);
                // Duration 0 is Toast.LENGTH_SHORT, and the toast needs the Context held in arg4.
                Toast.makeText((Context) this.arg4, 2131427748, 0).show();
                return kotlin.Unit.INSTANCE;
            default:
                Y.c_2 latestDist = (Y.c_2) obj;
                G.b0_2 mutableState3 = this.arg1;
                f2.U_2 job = (f2.U_2) mutableState3.getValue();
                // When nothing is stored this skips a(null), but arg1 is still set to null below.
                if (job != null) {
                    job.a(null);
                }
                mutableState3.setValue(null);
                ActionTarget actionTarget = (ActionTarget) this.arg0;
                this.arg2.setValue(actionTarget);
                AppActions.setFloatValue((G.e0_2) this.arg3, 0.0f);
                ((G.b0_2) this.arg4).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
