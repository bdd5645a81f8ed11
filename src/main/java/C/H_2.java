/*
 * Creates one ripple StateLayer by reflection and forwards each interaction to it through a
 * reflectively found handleInteraction. Lookup or access failures become IllegalStateException,
 * while an exception thrown inside handleInteraction is rethrown as itself if unchecked and
 * otherwise wrapped in a RuntimeException, so callers see the layer's own errors.
 */
package C;

import androidx.compose.foundation.interaction.Interaction;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.CoroutineScope;

/**
 * androidx.compose.material.ripple.StateLayer (package-private in the library, so reached by
 * reflection): the hover/focus/drag overlay of a ripple. Constructed as (bounded, rippleAlpha);
 * b is handleInteraction.
 */
public final class H_2 {
    public final Object layer;

    public H_2(boolean bounded, kotlin.jvm.functions.Function0 rippleAlpha) {
        try {
            Constructor c = Class.forName("androidx.compose.material.ripple.StateLayer").getDeclaredConstructor(boolean.class, kotlin.jvm.functions.Function0.class);
            c.setAccessible(true);
            this.layer = c.newInstance(bounded, rippleAlpha);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("StateLayer", e);
        }
    }

    /** handleInteraction(interaction, scope): animates the layer's alpha towards the interaction's. */
    public void b(Interaction interaction, CoroutineScope scope) {
        try {
            // The $material_ripple_release suffix is the JVM name Kotlin gives an internal member,
            // so only that exact name matches; the method is looked up again on every call.
            Method m = this.layer.getClass().getDeclaredMethod("handleInteraction$material_ripple_release", Interaction.class, CoroutineScope.class);
            m.setAccessible(true);
            m.invoke(this.layer, interaction, scope);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("StateLayer.handleInteraction", e);
        }
    }
}
