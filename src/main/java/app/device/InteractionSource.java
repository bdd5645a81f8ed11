package app.device;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * androidx.compose.foundation.interaction.MutableInteractionSource under the renamer's name
 * app.device.InteractionSource (q.j_2 extends it): it holds the real source; the files' events
 * go in as the library's interactions.
 */
public class InteractionSource implements MutableInteractionSource {
    public final MutableInteractionSource real;

    public InteractionSource(MutableInteractionSource real) {
        this.real = real;
    }

    public InteractionSource() {
        this(InteractionSourceKt.MutableInteractionSource());
    }

    /** The library's interaction behind one of the files' events (or the argument itself). */
    public static Interaction unwrap(Object interaction) {
        return interaction instanceof ScanEvent ? ((ScanEvent) interaction).real() : (Interaction) interaction;
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return real.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) {
        return real.emit(unwrap(interaction), continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return real.tryEmit(unwrap(interaction));
    }
}
