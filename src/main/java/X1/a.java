package X1;

import androidx.compose.material.icons.Icons;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * R8-merged static holder (package X1 = kotlin.math). Here only its Kotlin members: ResultKt,
 * MathKt, CollectionsKt. The cached Icons members belong to the Compose side.
 */
public final class a {
    private a() {
    }

    /**
     * ResultKt.throwOnFailure: throws the exception of a failure (the files' H1.j_2 or Kotlin's
     * own Result.Failure, as a resumed coroutine gets), else returns.
     */
    public static void C(Object result) {
        if (result instanceof H1.j_2) {
            throw sneaky(((H1.j_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: the failure value a caught runCatching block leaves. */
    public static Object c(Throwable exception) {
        return new H1.Failure(exception);
    }

    /** listOf(element): an immutable one-element list. */
    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }

    /** roundToInt() of a Double; NaN throws IllegalArgumentException. */
    public static int w(double value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt() of a Float; NaN throws IllegalArgumentException. */
    public static int x(float value) {
        return MathKt.roundToInt(value);
    }

    /** Throws any Throwable unchecked, as Kotlin does. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException sneaky(Throwable exception) throws E {
        throw (E) exception;
    }

    /*
     * Compose members: the cached Icons ImageVectors (the backing fields of material-icons
     * getters); the files build each vector once and store it here.
     */
    public static e0.f_2 c;
    public static e0.f_2 e;
    public static e0.f_2 h;
    public static e0.ImageVector i;
    public static e0.f_2 m;

    /*
     * Compose members: material-icons-core getters (Icons.Filled.X). Which icon each letter is
     * follows from the content description its callers pass (given beside each).
     */

    /** Icons.KeyboardArrowUp (beside "Raise anchor") */
    public static e0.f_2 h() {
        return new e0.f_2(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored ArrowBack ("Back") */
    public static e0.f_2 i() {
        return new e0.f_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** Icons.LocationOn ("My location") */
    public static e0.f_2 j() {
        return new e0.f_2(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(Icons.Filled.INSTANCE));
    }

    /** Icons.ArrowBack ("Back") */
    public static e0.f_2 k() {
        return new e0.f_2(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE));
    }

    /** Icons.KeyboardArrowDown (beside "Download tiles") */
    public static e0.f_2 l() {
        return new e0.f_2(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE));
    }

    /** Icons.Edit ("Edit") */
    public static e0.f_2 m() {
        return new e0.f_2(androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE));
    }

    /** Icons.Done ("Done") */
    public static e0.f_2 n() {
        return new e0.f_2(androidx.compose.material.icons.filled.DoneKt.getDone(Icons.Filled.INSTANCE));
    }

    /** Icons.Check ("Select") */
    public static e0.f_2 o() {
        return new e0.f_2(androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE));
    }
}
