package app.ui;

/**
 * The TextButton contents that ComposableSingletons2 wraps (R8 merged their bodies into ButtonContentLambda);
 * each name is one ButtonContentLambda instance.
 */
public final class ComposableSingletons1 {
    private ComposableSingletons1() {
    }

    /** ButtonBarContent kind 1 (the entered text handed on): "Apply". */
    public static final ButtonContentLambda singleton0 = ButtonContentLambda.variant8;
    // Not read through ComposableSingletons2 yet: plain dialog labels.
    public static final ButtonContentLambda singleton1 = ButtonContentLambda.variant13;
    public static final ButtonContentLambda singleton2 = ButtonContentLambda.variant12;
    public static final ButtonContentLambda singleton3 = ButtonContentLambda.variant3;
    public static final ButtonContentLambda singleton4 = ButtonContentLambda.variant15;
}
