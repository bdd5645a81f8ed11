/*
 * Sends the saved battery's address to the callback when invoked; kind 0 and every other kind take
 * the same steps.
 */
package app.ui;

import app.settings.SavedBattery;

public final class StringValueAction implements U1.Function0 {
    public final int kind;
    public final U1.c_2 callback;
    public final SavedBattery source;

    public StringValueAction(U1.c_2 callback,SavedBattery source,int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                // source must be non-null when invoke runs, since its address is read directly.
                String address = source.address;
                callback.o(address);
                return kotlin.Unit.INSTANCE;
            default:
                address = source.address;
                callback.o(address);
                return kotlin.Unit.INSTANCE;
        }
    }
}
