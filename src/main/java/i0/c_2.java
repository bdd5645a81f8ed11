package i0;

import androidx.compose.material.icons.Icons;

/**
 * R8-merged holder i0.c_2: its fields are the cached Icons ImageVectors (backing fields of
 * material-icons getters; the files build each vector once and store it here), its methods
 * material-icons-core getters.
 */
public final class c_2 {
    private c_2() {
    }

    public static e0.f_2 b;
    public static e0.f_2 d;
    public static e0.f_2 i;
    public static e0.f_2 k;
    public static e0.f_2 l;
    public static e0.f_2 p;

    /* material-icons-core getters, chosen by the content descriptions their callers pass. */

    /** Icons.Filled.Add ("Add waypoint") */
    public static e0.f_2 j() {
        return new e0.f_2(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Refresh ("Refresh") */
    public static e0.f_2 k() {
        return new e0.f_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Close ("Close", the expanded planner) */
    public static e0.f_2 n() {
        return new e0.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Delete ("Delete") */
    public static e0.f_2 s() {
        return new e0.f_2(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }
}
