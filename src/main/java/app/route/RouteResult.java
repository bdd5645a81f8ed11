package app.route;

/** The outcome of a route search: a RouteOk or a RouteFailed. */
public interface RouteResult {
}
