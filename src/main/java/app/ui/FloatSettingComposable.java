/*
 * Replays AppActions.floatSetting with the captured weight, enabled and scale values and the
 * composer supplied at call time.
 */
package app.ui;

public final class FloatSettingComposable implements U1.e_2 {
    public final boolean enabled;
    public final int flags;
    public final float scale;
    public final float weight;
    public final int count;

    public FloatSettingComposable(float weight, boolean enabled, float scale, int count, int flags) {
        this.weight = weight;
        this.enabled = enabled;
        this.scale = scale;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        G.p_2 $composer = (G.p_2) p1;
        ((Number) p2).intValue();
        // count, not flags, is ORed with 1 and run through G.d_2.Y as the changed value. flags is
        // passed through unchanged as the last argument.
        int $changed = G.d_2.Y(this.count | 1);
        AppActions.floatSetting(this.weight, this.enabled, this.scale,
                $composer, $changed, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
