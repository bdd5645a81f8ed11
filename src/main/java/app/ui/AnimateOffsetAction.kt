/*
 * Animates an IntOffset animatable toward a target with a spring, suspending until it finishes.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

suspend fun animateOffset(animatable: Animatable<IntOffset, AnimationVector2D>, target: IntOffset) {
    // 400f matches Spring.StiffnessMediumLow.
    animatable.animateTo(target, spring(stiffness = 400f))
}
