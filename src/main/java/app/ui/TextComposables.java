/*
 * Shared static O.a values, each built once at class load from a fixed integer, a content object
 * from ScreenContent2 or ButtonContentLambda, and false, so every reference to a field reuses one
 * instance.
 */
package app.ui;

public abstract class TextComposables {

    public static final O.a titleText = new O.a(1886621289, ScreenContent2.titleTextContent, false);
    public static final O.a subtitleText = new O.a(-172745942, ScreenContent2.subtitleTextContent, false);
    public static final O.a bodyText = new O.a(1872684769, ButtonContentLambda.bodyTextContent, false);
    public static final O.a labelText = new O.a(422916091, ButtonContentLambda.labelTextContent, false);
    public static final O.a hintText = new O.a(-1584103752, ButtonContentLambda.hintTextContent, false);
    public static final O.a errorText = new O.a(709610369, ScreenContent2.errorTextContent, false);
    public static final O.a actionText = new O.a(1192714095, ScreenContent2.actionTextContent, false);

}
