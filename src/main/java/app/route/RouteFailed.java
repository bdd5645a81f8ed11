/*
 * Wraps a single FailureReason as a route result; two instances are equal when their reasons are
 * the same enum constant, and the hash is the reason's own hash.
 */
package app.route;

public final class RouteFailed implements RouteResult {

    public final FailureReason reason;

    public RouteFailed(FailureReason failureReason) {
        this.reason = failureReason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteFailed)) {
            return false;
        }
        return this.reason == ((RouteFailed) obj).reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
