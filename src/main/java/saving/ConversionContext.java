package saving;

import androidx.compose.runtime.saveable.SaverScope;

/** androidx.compose.runtime.saveable.SaverScope under the name saving.ConversionContext (canBeSaved). */
public interface ConversionContext extends SaverScope {
    /** The scope as a ConversionContext: itself, or a holder that hands canBeSaved on. */
    static ConversionContext of(SaverScope scope) {
        if (scope instanceof ConversionContext || scope == null) {
            return (ConversionContext) scope;
        }
        return scope::canBeSaved;
    }
}
