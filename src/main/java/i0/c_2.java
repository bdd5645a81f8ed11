package i0;

/**
 * R8-merged holder i0.c_2: its fields are the cached Icons ImageVectors (backing fields of
 * material-icons getters); the files build each vector once and store it here.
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
}
