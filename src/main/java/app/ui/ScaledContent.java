/*
 * Stores weight, content and changed so k can repeat the AppActions.scaledContent call with the
 * composer it receives, ignoring the value of its second argument.
 */
package app.ui;

public final class ScaledContent implements U1.e_2 {
    public final int changed;
    public final U1.c_2 content;
    public final float weight;

    public ScaledContent(float f, U1.c_2 content, int i) {
        this.weight = f;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on first, so 0 becomes 1 and 3 stays 3.
        int iUpdateChangedFlags = G.d_2.Y(this.changed | 1);
        G.p_2 composer = (G.p_2) obj;
        AppActions.scaledContent(this.weight, this.content, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
