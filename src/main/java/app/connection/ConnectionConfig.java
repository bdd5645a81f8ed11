package app.connection;

import app.flow.CraftButtonDispose;

/**
 * The ripple node's rippleAlpha: () -> RippleAlpha under the name app.connection.ConnectionConfig:
 * a Function0 lambda (V1.k_2, as RippleController casts it) whose c() gives the RippleAlpha.
 */
public abstract class ConnectionConfig extends V1.k_2<CraftButtonDispose> implements U1.a<CraftButtonDispose> {
    protected ConnectionConfig() {
        super(0);
    }
}
