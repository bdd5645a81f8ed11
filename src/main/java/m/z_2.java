package m;

import androidx.compose.animation.core.Easing;

/** androidx.compose.animation.core.Easing under the name m.z_2: a(fraction) is transform(fraction). */
public interface z_2 extends Easing {
    float a(float fraction);

    @Override
    default float transform(float fraction) {
        return a(fraction);
    }
}
