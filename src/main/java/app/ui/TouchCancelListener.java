package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that runs the stored action on every move event.
 */
public final class TouchCancelListener implements View.OnTouchListener {
    public final G.b0_2 onMove;

    public TouchCancelListener(G.b0_2 onMove) {
        this.onMove = onMove;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 2 is ACTION_MOVE. Returning false leaves every event unconsumed, so the map still pans
        // and zooms.
        if (motionEvent.getActionMasked() == 2) {
            ((U1.a) this.onMove.getValue()).c();
        }
        return false;
    }
}
