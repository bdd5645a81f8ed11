/*
 * Reads the current float from a ComposeFloatSource, converts it to an int and passes it to a
 * callback each time it runs.
 */
package app.ui;

import kotlin.Unit;
import functions.NoArgFunction;
import functions.OneArgFunction;
import runtime.ComposeFloatSource;

public final class CounterUpdater implements U1.a {
    public final int index;
    public final OneArgFunction callback;
    public final ComposeFloatSource source;

    public CounterUpdater(OneArgFunction callback, ComposeFloatSource source, int i) {
        index = i;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object run() {
        // Both branches do the same thing: the int cast truncates toward zero, so 2.9f gives 2 and
        // -1.5f gives -1.
        switch (index) {
            case 0:
                final int value = (int) source.getFloatValue();
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                final int value2 = (int) source.getFloatValue();
                callback.invoke(value2);
                return Unit.INSTANCE;
        }
    }

    /** U1.a's name of the body (U1.a's invoke() runs c()). */
    @Override
    public final Object c() {
        return run();
    }
}
