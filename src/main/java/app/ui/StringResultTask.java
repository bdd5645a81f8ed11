/*
 * Zero-argument action that hands a string from a TextHolder to callback: variant 0 sends label,
 * or fallback when label is null, and every other variant sends fallback.
 */
package app.ui;

import app.model.TextHolder;
import app.model.ValueHolder;

public final class StringResultTask implements U1.a {
    public final int variant;
    public final U1.c_2 callback;
    public final ValueHolder holder;

    public StringResultTask(U1.c_2 callback, ValueHolder holder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0: {
                // Prefer the label and fall back when it is missing.
                TextHolder textHolder = (TextHolder) this.holder;
                String label = textHolder.label;
                this.callback.o(label == null ? textHolder.fallback : label);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // holder must be a TextHolder in every variant; any other ValueHolder type throws
                // ClassCastException here.
                this.callback.o(((TextHolder) this.holder).fallback);
                return kotlin.Unit.INSTANCE;
        }
    }
}
