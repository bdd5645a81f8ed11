/*
 * Holds thirteen static O.a values, each made once at class initialisation from a fixed integer
 * key, a singleton from ComposableSingletons1 or IconSingletons, and false; cardContent refers to
 * the same object as lambda1.
 */
package app.ui;

public abstract class ComposableSingletons2 {
    /**
     * The fields are declared out of numeric order, and the number in a name matches neither its
     * position nor its source singleton's number.
     */
    public static final O.a lambda1 = new O.a(369206535, ComposableSingletons1.singleton0, false);
    public static final O.a lambda10 = new O.a(-1117261930, ComposableSingletons1.singleton1, false);
    public static final O.a lambda11 = new O.a(396845425, IconSingletons.singleton0, false);
    public static final O.a lambda12 = new O.a(1158726736, IconSingletons.singleton1, false);
    public static final O.a lambda13 = new O.a(-1157873023, IconSingletons.singleton2, false);
    public static final O.a lambda2 = new O.a(-912965751, ComposableSingletons1.singleton2, false);
    public static final O.a lambda3  = new O.a(498631880,  IconSingletons.singleton3, false);
    public static final O.a lambda4  = new O.a(1282140780, IconSingletons.singleton4, false);
    public static final O.a lambda5  = new O.a(122761725,  IconSingletons.singleton5, false);
    public static final O.a lambda6 = new O.a(-1691957964, IconSingletons.singleton6, false);
    public static final O.a lambda7 = new O.a(-1805568459, IconSingletons.singleton7, false);
    public static final O.a lambda8 = new O.a(1332243156, ComposableSingletons1.singleton3, false);
    public static final O.a lambda9 = new O.a(1653942744, ComposableSingletons1.singleton4, false);

    // The TextButton that stores the route (ContentSlot, StateAction kind 2): "Apply".
    public static final O.a cardContent = lambda1;
}
