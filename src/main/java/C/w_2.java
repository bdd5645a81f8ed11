package C;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleHostView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * material-ripple's RippleHostView (the View that draws a platform RippleDrawable) under its
 * minified name C.w_2: holds the real view. b is addRipple (its value-class name is reached by
 * reflection), d is removeRipple.
 */
public final class w_2 {
    private static final Method ADD;

    static {
        try {
            ADD = RippleHostView.class.getMethod("addRipple-KOepWvA", PressInteraction.Press.class, boolean.class,
                    long.class, int.class, long.class, float.class, Function0.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final RippleHostView real;

    public w_2(RippleHostView real) {
        this.real = real;
    }

    /** addRipple(press, bounded, size, radius, color, alpha, onInvalidateRipple) */
    public void b(PressInteraction.Press interaction, boolean bounded, long size, int radius, long color, float alpha,
            Function0<?> onInvalidateRipple) {
        try {
            ADD.invoke(real, interaction, bounded, size, radius, color, alpha, onInvalidateRipple);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** removeRipple */
    public void d() {
        real.removeRipple();
    }
}
