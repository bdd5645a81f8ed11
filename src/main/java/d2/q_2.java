package d2;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (the __StringNumberConversionsJVMKt part) under its minified name. */
public final class q_2 {
    private q_2() {
    }

    /** toFloatOrNull(). */
    public static Float t0(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
