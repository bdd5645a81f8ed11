package W

/** androidx.compose.ui.draw.CacheDrawScope (W.c_2); d (cacheParams) is in app/layout/render/LayoutHelperNames.kt. */
typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
