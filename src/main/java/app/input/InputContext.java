package app.input;

/**
 * androidx.compose.ui.input.pointer.PositionCalculator under the name app.input.InputContext: converts
 * packed Offsets between the screen and the root layout.
 */
public interface InputContext {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}
