/*
 * Draws the stored e0.f_2 vector through D.w1_2.b in one of two ways chosen by kind. Kind 0
 * supplies a description from L0.a.M with flags 0; any other kind supplies null with flags 48.
 */
package app.ui;

public final class ErrorMessageComposable implements U1.e_2 {
    public final int kind;
    public final e0.f_2 state;

    public ErrorMessageComposable(e0.f_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                G.p_2 $composer = (G.p_2) p1;
                // When the argument masked with 3 equals 2 (for example 2 or 6) and composer.z()
                // is true, N runs and nothing is drawn. An argument of 3 always draws.
                if ((((Number) p2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    // The description is fetched through L0.a.M with the composer on every call
                    // rather than stored in a field.
                    ImageVectorHolder.draw(this.state, L0.a.M(2131427364, $composer), $composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 $composer = (G.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    ImageVectorHolder.draw(this.state, null, $composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Draws the icon with the given content description.
    private static final class ImageVectorHolder {
        /**
         * Fixes the third, fourth and last arguments of D.w1_2.b (null, 0L and 12), so callers
         * choose only vector, description and flags.
         */
        static void draw(e0.f_2 vector, String description, G.p_2 $composer, int flags) {
            D.w1_2.b(vector, description, null, 0L, $composer, flags, 12);
        }
    }
}
