package app.ui

import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job OverlayEffect launches when the boat marker's anchor offset changes: animates the offset animatable
 * ([anim], over IntOffset boxes L0.i_2) to [target] (a packed IntOffset) with a default spring. A coroutine block
 * (scope, continuation) as the files' launch (f2.x_2.q) takes it; the constructor's continuation is the one R8 left in
 * the call (null there).
 */
class OffsetAnimationJob(
    private val anim: m.d_2,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { anim.animateTo(L0.i_2(target), spring()) }.startCoroutineUninterceptedOrReturn(continuation)
}
