package saving;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * androidx.compose.runtime.saveable.Saver under the name saving.Converter: convert(context, value)
 * is save(scope, value). restore is given by the implementations that have one
 * (app.layout.render.DispatchHolder).
 */
public interface Converter extends Saver<Object, Object> {
    Object convert(ConversionContext context, Object value);

    @Override
    default Object save(SaverScope scope, Object value) {
        return convert(ConversionContext.of(scope), value);
    }

    @Override
    default Object restore(Object value) {
        throw new IllegalStateException(getClass().getName() + " has no restore function");
    }
}
