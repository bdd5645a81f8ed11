package C;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleHostView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * androidx.compose.material.ripple.RippleHostView (final, so wrapped): the view that draws one
 * platform ripple. b is addRipple (its JVM name carries a value-class suffix, so it is called by
 * that name), d is removeRipple.
 */
public final class w_2 {
    public final RippleHostView view;

    public w_2(RippleHostView view) {
        this.view = view;
    }

    /** addRipple(press, bounded, size, radius, color, alpha, onInvalidateRipple). */
    public void b(PressInteraction.Press interaction, boolean bounded, long size, int radius, long color, float alpha, kotlin.jvm.functions.Function0 onInvalidateRipple) {
        try {
            Method add = RippleHostView.class.getMethod("addRipple-KOepWvA", PressInteraction.Press.class, boolean.class, long.class, int.class, long.class, float.class, kotlin.jvm.functions.Function0.class);
            add.invoke(this.view, interaction, bounded, size, radius, color, alpha, onInvalidateRipple);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RippleHostView.addRipple", e);
        }
    }

    /** removeRipple: the ripple fades out. */
    public void d() {
        this.view.removeRipple();
    }
}
