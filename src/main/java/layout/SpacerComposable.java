package layout;

import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.SpacerKt under the name layout.SpacerComposable (= r.c_2). */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Object modifier) {
        r.c_2.a(composer, modifier);
    }
}
