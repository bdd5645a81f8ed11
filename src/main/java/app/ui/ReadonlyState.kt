package app.ui

/**
 * kotlinx.coroutines.flow.ReadonlyStateFlow (i2.C_2) as the view model's callers read it: its one field, the
 * StateFlowImpl (i2.U_2) behind the read-only view, under the names they use (`state`; Java also `d`, then casts
 * it to i2.U_2).
 */
class ReadonlyState<T>(@JvmField val state: i2.U_2<T>) : i2.C_2<T>(state) {
    @JvmField val d: i2.U_2<T> = state
}
