package app.ui;

import app.battery.GattDiagnostics;

/**
 * The scan start of the diagnostics page under the name TaskAction kind 2 hands to the permission check: runs
 * MultiStepAction kind 2 (clears the list, scans 12 s, fills it with the devices found).
 */
public final class Callback implements U1.a {
    public final MultiStepAction action;

    public Callback(Q.t_2 devices, GattDiagnostics diagnostics, G.b0_2 scanning, int kind) {
        this.action = new MultiStepAction(devices, diagnostics, scanning, kind);
    }

    @Override
    public final Object c() {
        return this.action.c();
    }
}
