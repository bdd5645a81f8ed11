package app.ui;

/**
 * Both kind branches do the same thing: pass argument to target.o and return kotlin.Unit.INSTANCE.
 */
public final class CallbackInvoker implements U1.a {
    public final int kind;
    public final U1.c_2 target;
    public final ActionTarget argument;

    public CallbackInvoker(U1.c_2 target, ActionTarget argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                target.o(argument);
                return kotlin.Unit.INSTANCE;
            default:
                target.o(argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
