package activity;

import androidx.activity.EdgeToEdge;

// Stands for the scrim constants of androidx.activity's EdgeToEdge.kt (DefaultDarkScrim, DefaultLightScrim).
public final class ChargeSuspendAction {
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();

    private ChargeSuspendAction() {
    }
}
