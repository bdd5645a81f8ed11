package app.ui;

/**
 * The map composables of app/ui/MapComposeKt.kt under the name app.ui.MapPresenterKt (own-gaps: MapComposeKt =
 * MapUtils = app.ui.MapPresenterKt; not app.map.MapPresenterKt), as the route planner's restart lambda
 * (RouteContentLambda) calls them: MapUtils' hand-ons to MapComposeKt, inherited.
 */
public final class MapPresenterKt extends MapUtils {
    private MapPresenterKt() {
    }
}
