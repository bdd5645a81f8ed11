package app.trip;

/** The lock object of the trip tracker (TripTracker.sharedLock): code that reads or changes several tracker fields together synchronizes on it. */
public final class Scanner {
}
