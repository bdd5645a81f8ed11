package g0;

/** androidx.compose.ui.hapticfeedback.HapticFeedback (g0.a). */
public interface a extends androidx.compose.ui.hapticfeedback.HapticFeedback {
}
