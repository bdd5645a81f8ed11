package app.route;

/** The answer of ApiClient.query: a TextOk with the body, or a Failed with the reason. */
public interface ApiResponse {

    /** A query that brought no usable answer. */
    final class Failed implements ApiResponse {
        public final FailureReason reason;
        public final String message;

        public Failed(FailureReason reason, String message) {
            this.reason = reason;
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failed && ((Failed) other).reason == reason;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(reason=" + reason + ", message=" + message + ")";
        }
    }
}
