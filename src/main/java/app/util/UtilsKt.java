package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Merged static holder. Here only its Kotlin members (ResultKt, MathKt, CollectionsKt); the app's
 * own members (uuidFromShortId, icons, formatDecimal, parseSpeedLimits, buildInfoPair) are
 * written with the app's code.
 */
public final class UtilsKt {
    private UtilsKt() {
    }

    /** ResultKt.throwOnFailure, as X1.a.C. */
    public static void throwIfFailure(Object result) {
        X1.a.C(result);
    }

    /** ResultKt.createFailure, as X1.a.c. */
    public static Object wrapFailure(Throwable exception) {
        return X1.a.c(exception);
    }

    /** roundToInt() of a Float. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt() of a Float. */
    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt() of a Double. */
    public static int roundDouble(double value) {
        return MathKt.roundToInt(value);
    }

    /** listOf(element). */
    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // --- BLE battery (issue 11) ---

    /** The app's uuidFromShortId (as SoundPlayerKt.uuidFromShortId): "ffe0" gives 0000ffe0-0000-1000-8000-00805f9b34fb. */
    public static java.util.UUID uuidFromShortId(String shortId) {
        return java.util.UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }
}
