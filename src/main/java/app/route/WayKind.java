/*
 * Lists two way kinds; LINE has ordinal 0 and ROUTE has ordinal 1.
 */
package app.route;

public enum WayKind {
    LINE,
    ROUTE
}
