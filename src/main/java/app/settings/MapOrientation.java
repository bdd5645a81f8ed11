package app.settings;

/** Ausrichtung der Karte: [NORTH] Norden oben, [COURSE] Fahrtrichtung oben. */
public enum MapOrientation { NORTH, COURSE }
