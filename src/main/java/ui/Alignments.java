package ui;

/** Alignment.Companion values under the name ui.Alignments (start = Alignment.Start). */
public final class Alignments {
    private Alignments() {
    }

    public static final S.g_2 start = S.b_2.p;
}
