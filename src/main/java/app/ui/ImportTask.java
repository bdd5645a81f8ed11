/*
 * Zero-argument action with two modes set by the constructor used. Variant 0 clears one state and,
 * when a location is present, hands the scope, context, settings, states and both locations to
 * SettingsScreens.importRoutes. Variant 1 runs only when both coordinates are present: it flips
 * two Boolean states, resets progress to 0, sets the total to the list size and launches a
 * FileScanLoader on the captured scope. The ordinal-named fields hold different objects per
 * variant, so the casts in c() must match the constructor.
 */
package app.ui;

import android.content.Context;

import app.route.LatLon;
import app.settings.Settings;

import java.io.File;
import java.util.List;

public final class ImportTask implements U1.a {
    public final int variant;
    public final Object firstValue;
    public final G.b0_2 firstState;
    public final Object secondValue;
    public final Object fifthValue;
    public final G.b0_2 secondState;
    public final Object sixthValue;
    public final Object seventhValue;
    public final G.b0_2 thirdState;
    public final Object thirdValue;
    public final Object fourthValue;

    /**
     * Field mapping is out of order: mutableState3 goes to thirdState, while mutableState4 and
     * mutableState5 go to thirdValue and fourthValue.
     */
    public ImportTask(LatLon latLon2, G.b0_2 mutableState, LatLon latLon, f2.w_2 coroutineScope, G.b0_2 mutableState2, Context context, Settings settings, G.b0_2 mutableState3, G.b0_2 mutableState4, G.b0_2 mutableState5) {
        this.variant = 0;
        this.firstValue = latLon2;
        this.firstState = mutableState;
        this.secondValue = latLon;
        this.fifthValue = coroutineScope;
        this.secondState = mutableState2;
        this.sixthValue = context;
        this.seventhValue = settings;
        this.thirdState = mutableState3;
        this.thirdValue = mutableState4;
        this.fourthValue = mutableState5;
    }

    public ImportTask(Double d, Double d2, List list, k2.d_2 scope, G.b0_2 mutableState, G.b0_2 mutableState2, G.f0_2 progressState, G.f0_2 totalState, File file, G.b0_2 mutableState3) {
        this.variant = 1;
        this.firstValue = d;
        this.secondValue = d2;
        this.thirdValue = list;
        this.fourthValue = scope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.fifthValue = progressState;
        this.sixthValue = totalState;
        this.seventhValue = file;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                // firstState is cleared even when latLon is null, so every call resets it before
                // any import.
                this.firstState.setValue(null);
                LatLon latLon = (LatLon) this.firstValue;
                if (latLon != null) {
                    G.b0_2 mutableState = this.secondState;
                    G.b0_2 mutableState2 = this.thirdState;
                    G.b0_2 mutableState3 = (G.b0_2) this.fourthValue;
                    LatLon latLon2 = (LatLon) this.secondValue;
                    // Arguments follow neither field order: secondState, the context, settings,
                    // thirdState, thirdValue and fourthValue come in that sequence, ahead of both
                    // locations.
                    SettingsScreens.importRoutes((f2.w_2) this.fifthValue, mutableState, (Context) this.sixthValue, (Settings) this.seventhValue, mutableState2, (G.b0_2) this.thirdValue, mutableState3, latLon, latLon2);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // If either coordinate is null nothing happens: no state is touched and no loader
                // is launched.
                if (((Double) this.firstValue) != null && ((Double) this.secondValue) != null) {
                    this.firstState.setValue(Boolean.FALSE);
                    this.secondState.setValue(Boolean.TRUE);
                    G.f0_2 progressState = (G.f0_2) this.fifthValue;
                    progressState.g(0);
                    List list = (List) this.thirdValue;
                    ((G.f0_2) this.sixthValue).g(list.size());
                    File file = (File) this.seventhValue;
                    FileScanLoader fileScanLoader = new FileScanLoader(list, file, progressState, this.thirdState, this.firstState, this.secondState, null);
                    // The loader receives progressState and the three shared states of this task
                    // and runs on the captured scope.
                    f2.x_2.q((k2.d_2) this.fourthValue, null, 0, fileScanLoader, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /** Variant 1 with the state holders under the names RadarContent holds them (the same objects). */
    public ImportTask(Double d, Double d2, List list, k2.d_2 scope, runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.AppDataStore progressState, runtime.AppDataStore totalState, File file, runtime.MutableState mutableState3) {
        this(d, d2, list, scope, (G.b0_2) mutableState, (G.b0_2) mutableState2, (G.f0_2) progressState, (G.f0_2) totalState, file, (G.b0_2) mutableState3);
    }
}
