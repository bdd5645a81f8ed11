package app.data;

/** The entry of the row and details composables RouteBodyLambda restarts; only the type is here (nothing reads a member). */
public class Entry {
}
