/*
 * Runs `m.e_2.d` from `offset.f()` toward 0f, with `FloatStateLambda` writing `offset`, then
 * clears `dismissTarget`.
 */
package app.ui

class ResetOffsetLambda(
  val offset: G.e0_2,
  val dismissTarget: G.b0_2,
) {
    suspend operator fun invoke() {
        val spec = m.e_2.k(400.0f, null, 5)
        m.e_2.d(offset.f(), 0.0f, spec, FloatStateLambda(1, offset), 4)
        dismissTarget.value = null
    }

}
