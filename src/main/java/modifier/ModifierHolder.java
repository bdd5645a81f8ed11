package modifier;

/** androidx.compose.ui.Modifier under the name modifier.ModifierHolder; S.q_2 extends it. */
public interface ModifierHolder extends androidx.compose.ui.Modifier {
}
