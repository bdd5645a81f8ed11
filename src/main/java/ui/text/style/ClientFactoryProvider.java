package ui.text.style;

/** androidx.compose.ui.text.TextLayoutResult as SoundPlayerKt's getSelectionAt takes it (see E_2). */
public final class ClientFactoryProvider extends E_2 {
    public ClientFactoryProvider(androidx.compose.ui.text.TextLayoutResult real) {
        super(real);
    }
}
