package app.battery;

import android.content.Context;

import app.ui.ActionRunnable2;
import app.ui.ButtonContentLambda;
import app.ui.MultiStepAction;

/**
 * The diagnostics page's top bar actions (MapScreenContent kind 2, which names this class as the one of app.battery:
 * app.ui.ActionButtonContent is the map's). Kind 1: Cancel (MultiStepAction 3: the scan and the run end, "Cancelled."
 * shows, then onCancelled runs) and Share (ActionRunnable2 3: the log as a text file to the share sheet).
 */
public final class ActionButtonContent implements U1.f_2 {
    public final GattDiagnostics diagnostics;
    public final Context context;
    public final U1.a onCancelled;
    public final int kind;

    public ActionButtonContent(GattDiagnostics diagnostics, Context context, U1.a onCancelled, int kind) {
        this.diagnostics = diagnostics;
        this.context = context;
        this.onCancelled = onCancelled;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object composerObj, Object changedObj) {
        G.p_2 composer = (G.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            D.v2.h(new MultiStepAction(diagnostics, context, onCancelled, 3), null, false, null, null, null, null, null, null,
                    ButtonContentLambda.variant10, composer, 0, 510);
            D.v2.h(new ActionRunnable2(context, 3, diagnostics), null, false, null, null, null, null, null, null,
                    (U1.f_2) (row, c, ch) -> {
                        D.W3.b(L0.a.M(de.dalrafen.boatspeedy.R.string.share, (G.p_2) c), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, (G.p_2) c, 0, 0, 131070);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
