package app.ui

/**
 * A duration in ms as a trip figure: a difference of two clocks that came out negative (a stop time before the start,
 * e.g. after a clock change) counts as no time. TrackMerger sums the stopped time of each trip with it.
 */
internal fun Long.durationOf(): Long = coerceAtLeast(0L)
