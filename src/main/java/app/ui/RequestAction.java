/*
 * On each call to c, passes a fixed string array to target.N, chosen by the kind given at
 * construction.
 */
package app.ui;

public final class RequestAction implements U1.a {
    public final int kind;
    public final c.h_2 target;

    public RequestAction(c.h_2 launcher, int i) {
        this.kind = i;
        this.target = launcher;
    }

    @Override
    public final Object c() {
        // Kind 0 opens a track file picker, any other kind asks for location permissions
        switch (this.kind) {
            case 0:
                this.target.N(new String[]{"application/gpx+xml", "application/xml", "text/xml", "*/*"});
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0, negative values included, takes this branch with its two
            // permission strings.
            default:
                this.target.N(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return kotlin.Unit.INSTANCE;
        }
    }
}
