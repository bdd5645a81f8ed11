package util

/** DashboardContent.kt's name of TaskDispatcher mode 3: the tile list's height and top as it is placed. */
typealias PositionTrackingLambda = app.route.TaskDispatcher
