package app.ui;

/**
 * TextButton contents built once (composable lambdas, O.a): the labels come from ButtonContentLambda where it has
 * them; the battery meter's three commands (BatteryInfoContent) each show their command name.
 */
public final class EmptyStateContent {
    private EmptyStateContent() {
    }

    /** ButtonBarContent kind 0 (the entered text handed on): "OK". */
    public static final O.a buttonLabel = new O.a(-1253092127, ButtonContentLambda.variant2, false);
    /** The battery page's button that sends the chosen meter command (MapScreenContent, TaskAction): "Send". */
    public static final O.a buttonContent = new O.a(1020474713, ButtonContentLambda.variant16, false);
    /** The meter commands in Format order (SwitchComposable names them the same way): zero current, set to full, clear counters. */
    public static final O.a firstMeterButtonContent = new O.a(-1672310480, new Label(2131427658), false);
    public static final O.a secondMeterButtonContent = new O.a(884226855, new Label(2131427655), false);
    public static final O.a thirdMeterButtonContent = new O.a(-432157694, new Label(2131427653), false);

    /** A TextButton's content: the string as Text. */
    static final class Label implements U1.f_2 {
        final int stringId;

        Label(int stringId) {
            this.stringId = stringId;
        }

        @Override
        public Object j(Object scope, Object composerObj, Object changedObj) {
            G.p_2 composer = (G.p_2) composerObj;
            if ((((Number) changedObj).intValue() & 17) != 16 || !composer.z()) {
                D.W3.b(L0.a.M(this.stringId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.N();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
