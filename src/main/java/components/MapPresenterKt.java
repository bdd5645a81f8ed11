package components;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The main screen's Compose helpers under the facade name its Java caller (app.devices.actions.ScreenContent) uses:
 * collectAsState, BackHandler, the keep-screen-on effect and the alarm dialog.
 */
public final class MapPresenterKt {
    private MapPresenterKt() {
    }

    /**
     * flow.collectAsState() as the files' state type: a StateFlow (also under the files' names i2.C_2 / i2.U_2)
     * starts from its value, any other Flow from null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static G.b0_2 collectFlowAsState(Object flow, Object composer) {
        Composer c = (Composer) composer;
        State state;
        if (flow instanceof i2.C_2) {
            state = SnapshotStateKt.collectAsState(((i2.C_2) flow).flow, null, c, 0, 1);
        } else if (flow instanceof StateFlow) {
            state = SnapshotStateKt.collectAsState((StateFlow) flow, null, c, 0, 1);
        } else {
            state = SnapshotStateKt.collectAsState((Flow) flow, null, null, c, 0, 2);
        }
        return (G.b0_2) G.S0_2.of(state);
    }

    /** BackHandler(enabled, onBack): while enabled, the system back runs onBack. */
    @SuppressWarnings("unchecked")
    public static void conditionalContent(boolean enabled, Object onBack, Object composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, (Composer) composer, 0, 0);
    }

    /** Keeps the screen on (the window's FLAG_KEEP_SCREEN_ON) while on is true and the caller is composed. */
    public static void keepScreenOn(int changed, Object composer, boolean on) {
        MainScreenPartsKt.KeepScreenOn(on, (Composer) composer, 0);
    }

    /** The alarm message in a dialog; its button (and dismissing it) acknowledges the alarm. */
    @SuppressWarnings("unchecked")
    public static void showAlarm(String text, Object onAcknowledge, Object composer, int changed) {
        MainScreenPartsKt.AlarmDialog(text, (kotlin.jvm.functions.Function0<kotlin.Unit>) onAcknowledge, (Composer) composer, 0);
    }

    // The navigation drawer (also under the name screens.MapPresenterKt).

    /** One navigation drawer entry (NavigationDrawerItem): the string stringRes as label, the icon, selected, onClick. */
    @SuppressWarnings("unchecked")
    public static void drawerItem(int stringRes, Object icon, boolean selected, Object onClick, Object composer, int changed) {
        MainScreenPartsKt.DrawerItem(stringRes, e0.f_2.unwrap(icon), selected,
                (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, (Composer) composer, 0);
    }
}
