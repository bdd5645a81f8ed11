/*
 * Shared static O.a values, each pairing a fixed integer with a content object from ScreenContent2
 * or ButtonContentLambda and the flag false. As static finals they are built once when the class
 * loads and every caller reuses the same instance.
 */
package app.ui;

public abstract class IconComposables {

    public static final O.a mapIcon = new O.a(-1325141503, ScreenContent2.mapIconContent, false);
    public static final O.a zoomIcon = new O.a(537862880, ScreenContent2.zoomIconContent, false);
    public static final O.a locationIcon = new O.a(509581897, ScreenContent2.locationIconContent, false);
    public static final O.a shareIcon = new O.a(1500856691, ButtonContentLambda.shareIconContent, false);
    public static final O.a deleteIcon = new O.a(-1815715138, ButtonContentLambda.deleteIconContent, false);
    public static final O.a editIcon = new O.a(1983889728, ButtonContentLambda.editIconContent, false);

    public static final O.a settingsIcon = new O.a(-1133005381, ButtonContentLambda.settingsIconContent, false);

}
