package C;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * material-ripple's StateLayer (the hover, focus and drag overlay of a ripple) under its minified
 * name C.H_2: holds the real one. The library keeps the class package-private and its members
 * under internal names, so they are reached by reflection. b is handleInteraction, a draws it.
 */
public final class H_2 {
    private static final Constructor<?> NEW;
    private static final Method HANDLE;
    private static final Method DRAW;

    static {
        try {
            Class<?> cls = Class.forName("androidx.compose.material.ripple.StateLayer");
            NEW = cls.getDeclaredConstructor(boolean.class, Function0.class);
            HANDLE = cls.getDeclaredMethod("handleInteraction$material_ripple_release", Interaction.class, CoroutineScope.class);
            DRAW = cls.getDeclaredMethod("drawStateLayer-mxwnekA", DrawScope.class, float.class, long.class);
            NEW.setAccessible(true);
            HANDLE.setAccessible(true);
            DRAW.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object real;

    /** StateLayer(bounded, rippleAlpha) */
    public H_2(boolean bounded, Function0<?> rippleAlpha) {
        this.real = call(NEW, null, bounded, rippleAlpha);
    }

    /** handleInteraction(interaction, scope): animates the overlay's alpha to the interaction's. */
    public void b(Interaction interaction, CoroutineScope scope) {
        call(HANDLE, real, interaction, scope);
    }

    /** drawStateLayer(radius, color) in the scope. */
    public void a(DrawScope scope, float radius, long color) {
        call(DRAW, real, scope, radius, color);
    }

    private static Object call(java.lang.reflect.Executable member, Object target, Object... args) {
        try {
            return member instanceof Constructor ? ((Constructor<?>) member).newInstance(args)
                    : ((Method) member).invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
