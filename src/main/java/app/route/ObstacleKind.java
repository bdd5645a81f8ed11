package app.route;

/** The kinds of obstacle along a route. */
public enum ObstacleKind {
    /**
     * Obstacle compares kinds with ==, so each constant stands only for itself.
     */
    LOCK,
    WEIR,
    SLUICE,
    DAM,
    BRIDGE,
    LANDING,
    POWER;
}
