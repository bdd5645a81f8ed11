/*
 * Turns one of two click actions into a no-argument callback, chosen by which constructor ran.
 * With function 0, c passes the ScanDevice and BmsType to a two-argument callback, sets arg4 to
 * null, then runs the follow-up callback. With function 1, c hands the request's selection to a
 * one-argument callback, starts a map download from the request's origin, destination and mode,
 * then sets a second holder to null. Both return kotlin.Unit.
 */
package app.ui;

import app.battery.BmsType;
import app.battery.ScanDevice;
import app.settings.Settings;

public final class DownloadAction implements U1.a {
    public final int function;
    public final kotlin.Function arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final G.b0_2 arg4;

    public DownloadAction(U1.e_2 function2, ScanDevice scanDevice, BmsType bmsType, U1.a noArgFunction, G.b0_2 mutableState) {
        this.function = 0;
        this.arg0 = function2;
        this.arg1 = scanDevice;
        this.arg2 = bmsType;
        this.arg3 = noArgFunction;
        this.arg4 = mutableState;
    }

    public DownloadAction(DownloadRequest downloadRequest, G.b0_2 mutableState, G.b0_2 mutableState2, U1.c_2 oneArgFunction, Settings settings) {
        this.function = 1;
        this.arg0 = oneArgFunction;
        this.arg1 = downloadRequest;
        this.arg2 = settings;
        // mutableState goes into arg4, which c passes to startMapDownload, and mutableState2 goes
        // into arg3, which c clears afterwards; swapping them would clear the holder the download
        // was given.
        this.arg4 = mutableState;
        this.arg3 = mutableState2;
    }

    @Override
    public final Object c() {
        int i = this.function;
        G.b0_2 mutableState = this.arg4;
        switch (i) {
            case 0:
                ((U1.e_2) this.arg0).k((ScanDevice) this.arg1, (BmsType) this.arg2);
                // The callback receives the device and type before arg4 is set to null, and
                // noArgFunction runs last.
                mutableState.setValue(null);
                ((U1.a) this.arg3).c();
                return kotlin.Unit.INSTANCE;
            default:
                DownloadRequest downloadRequest = (DownloadRequest) this.arg1;
                ((U1.c_2) this.arg0).o(downloadRequest.selection);
                AppActions.startMapDownload((Settings) this.arg2, mutableState, downloadRequest.origin, downloadRequest.destination, downloadRequest.mode);
                ((G.b0_2) this.arg3).setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
