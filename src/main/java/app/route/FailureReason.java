package app.route;

/** Why a [RouteFailed] result failed. */
public enum FailureReason {
    /**
     * RouteFailed compares reasons with ==, so each constant matches only itself.
     */
    TOO_FAR,
    NO_NETWORK,
    SERVICE_BUSY,
    NO_WATERWAYS,
    NOT_ON_WATER,
    NO_CONNECTION;
}
