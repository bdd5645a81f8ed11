/*
 * Runs one of three actions on target, chosen by caseId; target must have the type that case casts
 * to, or c throws ClassCastException.
 */
package app.ui;

import app.battery.GattDiagnostics;
import de.dalrafen.boatspeedy.MainActivity;

public final class ResetAction2 implements U1.a {
    public final int caseId;
    public final Object target;

    public ResetAction2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.caseId) {
            case 0:
                GattDiagnostics diagnostics = (GattDiagnostics) this.target;
                // The finished check keeps a second call from logging the abort message and
                // finishing again.
                if (!diagnostics.finished) {
                    diagnostics.log("Abgebrochen.");
                    diagnostics.finish();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Unlike the other cases, this one returns whatever f returns instead of Unit.
                return ((G.e0_2) this.target).f();
            default:
                ((MainActivity) this.target).uriState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
