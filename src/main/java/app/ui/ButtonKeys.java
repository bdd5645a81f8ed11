/*
 * Five constants, each created once when the class loads: an O.a built from a fixed int, a
 * singleton from IconSingletons or ContentSingletons, and false.
 */
package app.ui;

public abstract class ButtonKeys {
    public static final O.a keyA = new O.a(-1629083886, IconSingletons.singleton11, false);
    public static final O.a keyB = new O.a(-949844009, IconSingletons.singleton12, false);
    public static final O.a keyC = new O.a(-2001844677, IconSingletons.singleton13, false);
    public static final O.a keyD = new O.a(1750609071, ContentSingletons.singleton5, false);
    public static final O.a keyE = new O.a(1306970104, ContentSingletons.singleton6, false);
}
