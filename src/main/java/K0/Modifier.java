package K0;

/** androidx.compose.ui.Modifier under the name K0.Modifier; S.q_2 extends it. */
public interface Modifier extends androidx.compose.ui.Modifier {
}
