package app.time;

/** The first argument of the composable DurationComposable restarts; only the type is here (nothing reads a member). */
public class DurationSource {
}
