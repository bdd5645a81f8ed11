package app.trip;

import android.app.Notification;

/**
 * The trip service as the tracker sees it: it builds the ongoing notification from a status (main line, details), which
 * TripTracker.recordUpdate posts again with the live figures.
 */
public interface TripNotifier {
    Notification buildNotification(kotlin.Pair<String, String> status);
}
