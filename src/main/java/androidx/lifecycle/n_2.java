package androidx.lifecycle;

// Stands for androidx.lifecycle.Lifecycle.Event: the same constants in the same order, so an ordinal of the
// real event indexes tables built from this enum (app/devices/actions/LifecycleEventMapping).
public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    // The real event of the same name.
    public final Lifecycle.Event a() {
        return Lifecycle.Event.valueOf(name());
    }

    // This enum's constant for a real event.
    public static n_2 b(Lifecycle.Event event) {
        return values()[event.ordinal()];
    }
}
