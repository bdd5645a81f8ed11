/*
 * Holds one constant O.a made from a fixed int, IconSingletons.singleton14 and false.
 */
package app.ui;

public abstract class ToolbarKeys {
    public static final O.a keyA = new O.a(1559798640, IconSingletons.singleton14, false);
}
