package app.ui;

import de.dalrafen.boatspeedy.R;

import java.util.Set;

/**
 * Content lambdas chosen by kind, each reading its state: of the live and weather map's body (RouteOverlayContent),
 * kind 4 the radar's play/pause icon (the state: the frames are playing), kind 5 the weather map's banner (the state:
 * its text, nothing while null); of the trips page's top bar in selection mode (ScreenContent3, the state: the set of
 * selected ids), kind 13 the title, "%1$d selected" (CountLabel 1), kind 14 the navigation icon, which empties the
 * selection and so ends selection mode (StateSetAction 10).
 */
public final class HashUtil implements U1.e_2 {
    public final G.b0_2 state;
    public final int kind;

    public HashUtil(G.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        G.p_2 composer = (G.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 4: {
                boolean playing = (Boolean) this.state.getValue();
                D.w1_2.b(playing ? SettingsScreens.getPauseIcon() : androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(
                        androidx.compose.material.icons.Icons.Filled.INSTANCE), L0.a.M(playing ? R.string.cd_pause : R.string.cd_play,
                        composer), null, 0L, composer, 0, 12);
                break;
            }
            case 5: {
                String text = (String) this.state.getValue();
                if (text != null) {
                    D.W3.b(text, androidx.compose.foundation.layout.b_2.i(S.n_2.a, 12), 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 13:
                new CountLabel(1, ((Set) this.state.getValue()).size()).invoke(composer, 0);
                break;
            default:
                D.v2.f(new StateSetAction(this.state, 10), null, false, null, null, ThemeTokens.tokenC, composer, 196608, 30);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
