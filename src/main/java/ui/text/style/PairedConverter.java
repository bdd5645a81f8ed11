/*
 * Adapts a two-argument function into a Converter, where convert hands the context and value to
 * the primary function and returns whatever it gives back.
 */
package ui.text.style;

import functions.Function1;
import functions.Function2;

import runtime.Lambda;

import saving.ConversionContext;
import saving.Converter;

public final class PairedConverter implements Converter {
    public final Lambda primary;
    public final Lambda secondary;

    public PairedConverter(Function2 primaryFunction, Function1 secondaryFunction) {
        // Both functions are cast to Lambda, so passing anything else fails here with
        // ClassCastException.
        this.primary = (Lambda) primaryFunction;
        this.secondary = (Lambda) secondaryFunction;
    }

    @Override
    public final Object convert(ConversionContext context, Object value) {
        return ((Function2) primary).invoke(context, value);
    }
}
