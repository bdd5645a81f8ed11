package ui;

/**
 * androidx.compose.ui.Modifier under the half-renamed name ui.Modifier. Every modifier the files
 * make (S.q_2 and its wrappers) is one of these; S.q_2 extends it.
 */
public interface Modifier extends androidx.compose.ui.Modifier {
}
