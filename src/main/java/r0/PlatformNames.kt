package r0

/**
 * androidx.compose.ui.platform.ViewConfiguration (r0.K0_2): LocalViewConfiguration gives the real
 * one; the members LayoutHelpers.kt calls (a, c, e) are in app/layout/render/LayoutHelperNames.kt.
 */
typealias K0_2 = androidx.compose.ui.platform.ViewConfiguration
