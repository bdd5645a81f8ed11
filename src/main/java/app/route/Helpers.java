/*
 * Gathers static helpers: hash mixers that chain field hashes the way the data classes' hashCode
 * methods do, string builders that append ints, floats and characters in a fixed order, thin
 * wrappers that make a fixed sequence of calls on a G.p_2 composer, and lookups from small integer
 * codes to state names. The later methods repeat several helpers under other names, and each
 * forwards its arguments unchanged to an earlier method, so behaviour changes belong in the
 * earlier method.
 */
package app.route;

import app.ui.MainViewModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class Helpers {
    /**
     * Adds the value's hash to the running seed, then multiplies by factor; FollowingState passes
     * index * 31 as seed and 31 as factor, which gives (hash(restMeters) + index * 31) * 31 before
     * its last field is added.
     */
    public static int mixDoubleHash(double value, int seed, int factor) {
        return (Double.hashCode(value) + seed) * factor;
    }

    public static int roundScaledSum(float first, float second, float scale) {
        // The sum is scaled and then rounded: (1.2 + 0.3) * 2 = 3.0 gives 3, and Math.round rounds
        // halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round((first + second) * scale);
    }

    public static int mixFloatHash(float value, int seed, int factor) {
        return (Float.hashCode(value) + seed) * factor;
    }

    public static int encodedSizeSum(int value, int first, int second, int third) {
        // Adds the three ints to whatever l_2.F returns for value; the int additions wrap silently
        // on overflow.
        return androidx.datastore.preferences.protobuf.l_2.F(value) + first + second + third;
    }

    /**
     * Mixes like mixDoubleHash, with the boolean's hash (1231 for true, 1237 for false); note that
     * seed and factor come before the value here.
     */
    public static int mixBooleanHash(int seed, int factor, boolean value) {
        return (Boolean.hashCode(value) + seed) * factor;
    }

    public static int mixLongHash(long value, int seed, int factor) {
        return (Long.hashCode(value) + seed) * factor;
    }

    /**
     * Calls q(flag), then T(key), then returns I(); groupedString makes its T and q calls in the
     * opposite order, so the two methods are not interchangeable.
     */
    public static Object endGroupAndRemember(int key, G.p_2 composer, boolean flag) {
        composer.q(flag);
        composer.T(key);
        return composer.I();
    }

    /**
     * Produces prefix, first, separator, second in that order: joinInts(3, 4, "a=", ",") gives
     * "a=3,4".
     */
    public static String joinInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The string is looked up between T(key) and q(flag) with resourceComposer, which can be a
     * different composer from the one whose calls surround the lookup.
     */
    public static String groupedString(G.p_2 composer, int key, int resId, G.p_2 resourceComposer, boolean flag) {
        composer.T(key);
        String text = L0.a.M(resId, resourceComposer);
        composer.q(flag);
        return text;
    }

    public static String wrapInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the string is
     * returned.
     */
    public static String finishWithFloat(StringBuilder stringBuilder, float value, char end) {
        stringBuilder.append(value);
        stringBuilder.append(end);
        return stringBuilder.toString();
    }

    public static String finishWithInt(StringBuilder stringBuilder, int value, char end) {
        stringBuilder.append(value);
        stringBuilder.append(end);
        return stringBuilder.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Throws through the Kotlin intrinsic when value is null, naming expression in the message;
     * otherwise returns a new empty builder that does not hold value.
     */
    public static StringBuilder checkedBuilder(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /**
     * Calls K1.b_2.l once for each argument, in order from first to fifth.
     */
    public static void applyAll(int first, int second, int third, int fourth, int fifth) {
        K1.b_2.l(first);
        K1.b_2.l(second);
        K1.b_2.l(third);
        K1.b_2.l(fourth);
        K1.b_2.l(fifth);
    }

    public static void startAndUpdate(int key, G.p_2 composer, int slot, q0.i_2 value) {
        // c0(key) comes before b(slot, value); setAndBind makes the same two calls for an untyped
        // value.
        composer.c0(key);
        composer.b(slot, value);
    }

    public static void appendFormattedLong(long value, StringBuilder stringBuilder, String suffix) {
        // The result of Z.r_2.i(value) is appended as an object, and then suffix.
        stringBuilder.append((Object) Z.r_2.i(value));
        stringBuilder.append(suffix);
    }

    public static void resetAndSet(F0.o_2 target, long value) {
        // Calls b() on the object that target.k() returns before calling z(value).
        target.k().b();
        target.z(value);
    }

    public static void requireNull(Object obj) {
        // Any non-null argument throws ClassCastException, so the method returns normally only for
        // null.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendIntAndStrings(StringBuilder stringBuilder, int value, String first, String second, String third) {
        stringBuilder.append(value);
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
    }

    public static void appendDoubleBetween(StringBuilder stringBuilder, String prefix, double value, String suffix) {
        stringBuilder.append(prefix);
        stringBuilder.append(value);
        stringBuilder.append(suffix);
    }

    public static boolean composerChanged(G.p_2 composer, int key, MainViewModel mainViewModel) {
        // Runs s() and T(key) before calling i(mainViewModel), and returns whatever i returns.
        composer.s();
        composer.T(key);
        return composer.i(mainViewModel);
    }

    public static void appendAndFail(StringBuilder stringBuilder, int value, String first, String second, String third) {
        stringBuilder.append(value);
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        // The method never returns normally: after the built message goes to G.d_2.X, throw null
        // raises a NullPointerException if X itself returns.
        G.d_2.X(stringBuilder.toString());
        throw null;
    }

    public static String overflowName(int value) {
        // Codes 1 to 3 map to SUSPEND, DROP_OLDEST and DROP_LATEST; any other code, including 0
        // and negatives, yields the four-letter text "null", not a null reference.
        switch (value) {
            case 1:
                return "SUSPEND";
            case 2:
                return "DROP_OLDEST";
            case 3:
                return "DROP_LATEST";
            default:
                return "null";
        }
    }

    public static String layoutStateName(int value) {
        // Codes 1 to 5 map in order from Measuring to Idle; as in overflowName, any other code
        // gives the text "null".
        switch (value) {
            case 1:
                return "Measuring";
            case 2:
                return "LookaheadMeasuring";
            case 3:
                return "LayingOut";
            case 4:
                return "LookaheadLayingOut";
            case 5:
                return "Idle";
            default:
                return "null";
        }
    }

    // The same helpers under the names their callers use (own-gaps c 33-34).

    public static int combineDoubleHash(double value, int seed, int factor) {
        // Forwards unchanged to mixDoubleHash, as hashDouble does, so all three names give
        // identical results.
        return mixDoubleHash(value, seed, factor);
    }

    public static int hashDouble(double value, int seed, int factor) {
        return mixDoubleHash(value, seed, factor);
    }

    public static int combineFloatHash(float value, int seed, int factor) {
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f hash differently.
        return mixFloatHash(value, seed, factor);
    }

    public static int combineBooleanHash(int seed, int factor, boolean value) {
        // Keeps the argument order of mixBooleanHash, with seed and factor before the boolean.
        return mixBooleanHash(seed, factor, value);
    }

    public static int combineLongHash(long value, int seed, int factor) {
        return mixLongHash(value, seed, factor);
    }

    public static int hashLong(long value, int seed, int factor) {
        return mixLongHash(value, seed, factor);
    }

    public static String concat(int value, String prefix) {
        // value comes before prefix in the arguments, yet it is appended after prefix.
        return appendInt(value, prefix);
    }

    public static String appendIntChar(StringBuilder stringBuilder, int value, char end) {
        return finishWithInt(stringBuilder, value, end);
    }

    /** kotlin.ResultKt.createFailure(exception) */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** startAndUpdate: stores the compound key hash and applies it to the current node. */
    public static void setAndBind(int key, G.p_2 composer, int slot, Object setter) {
        composer.c0(key);
        composer.b(slot, setter);
    }

    public static void setCompositeKeyHash(int key, G.p_2 composer, int slot, Object setter) {
        // setCompositeKeyHash and updateCompositeKeyHash are identical, and both only forward to
        // setAndBind.
        setAndBind(key, composer, slot, setter);
    }

    public static void updateCompositeKeyHash(int key, G.p_2 composer, int slot, Object setter) {
        setAndBind(key, composer, slot, setter);
    }

    public static Object restartGroup(int key, G.p_2 composer, boolean flag) {
        // restartGroup, switchGroup and configureAndGet all forward to endGroupAndRemember with no
        // further logic.
        return endGroupAndRemember(key, composer, flag);
    }

    public static Object switchGroup(int key, G.p_2 composer, boolean flag) {
        return endGroupAndRemember(key, composer, flag);
    }

    public static Object configureAndGet(int key, G.p_2 composer, boolean flag) {
        return endGroupAndRemember(key, composer, flag);
    }

    public static String formatAndRestore(G.p_2 composer, int key, int resId, G.p_2 resourceComposer, boolean flag) {
        // Forwards to groupedString, keeping its argument order.
        return groupedString(composer, key, resId, resourceComposer, flag);
    }

    public static boolean resetAndCheck(G.p_2 composer, int key, MainViewModel mainViewModel) {
        // Forwards to composerChanged, so the s() and T(key) calls still run before the i check.
        return composerChanged(composer, key, mainViewModel);
    }
}
