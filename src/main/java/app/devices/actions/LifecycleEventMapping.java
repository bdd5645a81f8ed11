/*
 * Precomputes, once at class load, a table from each androidx lifecycle event's ordinal to a small
 * case number that switch statements can branch on. ON_RESUME gives 1, ON_PAUSE gives 2, and every
 * other event gives 0.
 */
package app.devices.actions;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        // The array is sized from values() at run time, so every ordinal falls in range. Each
        // store has its own try, so if a constant is absent at run time the NoSuchFieldError is
        // swallowed, that slot stays 0 and the remaining stores still run.
        int[] is = new int[androidx.lifecycle.n_2.values().length];
        try {
            is[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.n_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = is;
        // Mapping for ItemKind is built but never stored
        int[] is1 = new int[ItemKind.values().length];
        try {
            is1[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[11] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[12] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[13] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[14] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[17] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[18] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[5] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[4] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[6] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
