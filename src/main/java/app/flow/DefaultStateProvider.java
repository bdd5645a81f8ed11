/*
 * A zero-arity function object whose c() returns DefaultState.instance; defaultInstance is a
 * shared copy.
 */
package app.flow;

public final class DefaultStateProvider extends V1.k_2 implements U1.a {
    public static final DefaultStateProvider defaultInstance = new DefaultStateProvider(0);

    public DefaultStateProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return DefaultState.instance;
    }
}
