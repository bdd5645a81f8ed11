/*
 * Runs a short alpha pulse on the given Animatable when the state is enabled, and otherwise snaps
 * it back to zero at once.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class PulseAnimation(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val enabledState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!enabledState.value) {
            alphaAnimatable.snapTo(0f)
            return
        }
        // Five swings between +0.35 and -0.35 at 300 ms each take about 3000 ms before the 250 ms
        // settle to 0.
        repeat(5) {
            alphaAnimatable.animateTo(0.35f, tween(300, easing = FastOutSlowInEasing))
            alphaAnimatable.animateTo(-0.35f, tween(300, easing = FastOutSlowInEasing))
        }
        alphaAnimatable.animateTo(0f, tween(250))
    }
}
