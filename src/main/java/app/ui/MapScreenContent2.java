/*
 * Holds the arguments of one AppActions.MapScreenContent call so the call can be run again with
 * only a composer supplied.
 */
package app.ui;

import app.settings.Settings;

public final class MapScreenContent2 implements U1.e_2 {
    public final Settings settings;
    public final U1.c_2 firstHandler;
    public final U1.c_2 secondHandler;
    public final U1.c_2 thirdHandler;
    public final U1.c_2 fourthHandler;
    public final U1.a firstAction;
    public final U1.a secondAction;
    public final int changedFlags;

    public MapScreenContent2(Settings settings, U1.c_2 firstHandler, U1.c_2 secondHandler, U1.c_2 thirdHandler, U1.c_2 fourthHandler, U1.a firstAction, U1.a secondAction, int changedFlags) {
        this.settings = settings;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The second argument is unboxed and then ignored, but a value that is not an Integer
        // still throws on the cast.
        G.p_2 composer = (G.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before G.d_2.Y transforms the stored flags. For example, changedFlags
        // = 4 passes 5 to Y.
        int flags = G.d_2.Y(this.changedFlags | 1);
        AppActions.MapScreenContent(this.settings, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.firstAction, this.secondAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
