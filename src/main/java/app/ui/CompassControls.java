package app.ui;

/**
 * The map's compass button of app/ui/MapComposeKt.kt under the name CompassControls (own-gaps: one map facade under
 * several names), as its restart lambda (CompassDispose kind 0) calls it.
 */
public final class CompassControls {
    private CompassControls() {
    }

    /** MapComposeKt.CompassButton: the map rotation (read when drawn), modifier, north-up flag, click action. */
    public static void CompassButton(U1.a mapRotationDeg, S.q_2 modifier, boolean northingUp, U1.a onClick, G.p_2 composer, int changed) {
        MapComposeKt.CompassButton(mapRotationDeg, modifier, northingUp, onClick, composer, changed);
    }
}
