/*
 * When invoked, passes the opposite of the stored checked value to the callback, so true sends
 * false and false sends true.
 */
package app.ui;

public final class NegatedToggle implements U1.a {
    public final U1.c_2 $callback;
    public final boolean $checked;

    public NegatedToggle(U1.c_2 callback, boolean checked) {
        this.$callback = callback;
        this.$checked = checked;
    }

    @Override
    public final Object c() {
        Boolean checked =$checked!=true;
        this.$callback.o(checked);
        return kotlin.Unit.INSTANCE;
    }
}
