/*
 * Holds the arguments of one AppActions.actionItem call so that the call can be replayed later.
 * invoke takes a Composer as its first argument and ignores the second. It then calls actionItem
 * again with the stored icon, label, duration, click handler and flags, and returns Unit.
 */
package app.ui;

import compose.Composer;
import compose.ComposerKt;
import kotlin.Unit;
import functions.Function2;
import functions.NoArgFunction;
import vector.ImageVector;

public final class ComposeWrapper implements Function2 {
    public final ImageVector modifier;
    public final String label;
    public final long durationMs;
    public final NoArgFunction onClick;
    public final int changed;
    public final int defaults;

    public ComposeWrapper(ImageVector vector, String str, long j2, NoArgFunction noArgFunction, int changed, int defaults) {
        this.modifier = vector;
        this.label = str;
        this.durationMs = j2;
        this.onClick = noArgFunction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        // Bit 0 is OR-ed into the captured changed flags, and the result goes through
        // updateChangedFlags before it reaches actionItem. The defaults mask is passed on
        // unchanged.
        int iY7 = ComposerKt.updateChangedFlags(this.changed | 1);
        NoArgFunction noArgFunction = this.onClick;
        ImageVector imageVector = this.modifier;
        String str = this.label;
        long j2 = this.durationMs;
        int i2 = this.defaults;
        AppActions.actionItem(imageVector, str, j2, noArgFunction, c, iY7, i2);
        return Unit.INSTANCE;
    }
}
