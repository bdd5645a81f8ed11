/*
 * Captures what one of two button actions needs and runs it in c. Kind 0, from the DiagDevice
 * constructor, wraps the device, the GattDiagnostics store, the item list and four state holders
 * in a ConnectTask and gives it to the onRequest handler. Kind 1, from the List constructors,
 * flips two flags, sets a progress counter and a total, and passes a LogListFragment to f2.x_2.q
 * together with the scope.
 */
package app.ui;

import java.io.File;
import java.util.List;

import app.battery.DiagDevice;
import app.battery.GattDiagnostics;

/**
 * Starts either the diagnostics request or the file import.
 */
public final class LoadTripAction implements U1.a {
    public final int kind;
    /**
     * source, scope, store, countStore and extra each hold a different type per kind, so the casts
     * in c rely on the kind the constructor set.
     */
    public final Object source;
    public final Object scope;
    public final G.b0_2 stateA;
    public final G.b0_2 stateB;
    public final Object store;
    public final Object countStore;
    public final Object extra;
    public final G.b0_2 stateC;

    public LoadTripAction(List list, k2.d_2 appScope, G.b0_2 mutableState, G.b0_2 mutableState2, G.f0_2 store, G.f0_2 countStore, File file, G.b0_2 mutableState3) {
        this.kind = 1;
        this.source = list;
        this.scope = appScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.store = store;
        this.countStore = countStore;
        this.extra = file;
        this.stateC = mutableState3;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                DiagDevice device = (DiagDevice) this.source;
                U1.c_2 scope = (U1.c_2) this.scope;
                GattDiagnostics store = (GattDiagnostics) this.store;
                Q.t_2 countStore = (Q.t_2) this.countStore;
                scope.o(new ConnectTask(store, device, countStore, stateA, stateB, stateC, (G.b0_2) extra));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The flags and both counters are set before the LogListFragment is created. With
                // three files, progress starts at 0 and the count is 3.
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.TRUE);
                G.f0_2 progressStore = (G.f0_2) this.store;
                progressStore.g(0);
                List files = (List) this.source;
                ((G.f0_2) this.countStore).g(files.size());
                f2.x_2.q((k2.d_2) this.scope, null, 0, new LogListFragment(files, (File) extra, progressStore, stateC, stateA, stateB, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public LoadTripAction(DiagDevice diagDevice, U1.c_2 onRequest, GattDiagnostics gattDiagnostics, Q.t_2 items, G.b0_2 mutableState, G.b0_2 mutableState2, G.b0_2 mutableState3, G.b0_2 mutableState4) {
        this.kind = 0;
        this.source = diagDevice;
        this.scope = onRequest;
        this.store = gattDiagnostics;
        this.countStore = items;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.extra = mutableState4;
    }

    /** Kind 1 with the state holders under the names RadarContent holds them (the same objects). */
    public LoadTripAction(List list, k2.d_2 appScope, runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.AppDataStore store, runtime.AppDataStore countStore, File file, runtime.MutableState mutableState3) {
        // Each cast throws ClassCastException unless the runtime object is also the matching G
        // type.
        this(list, appScope, (G.b0_2) mutableState, (G.b0_2) mutableState2, (G.f0_2) store, (G.f0_2) countStore, file, (G.b0_2) mutableState3);
    }
}
