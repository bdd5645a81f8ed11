package b0

/** androidx.compose.ui.graphics.drawscope.CanvasDrawScope (b0.b_2); its members as LayoutHelpers.kt calls them are in app/layout/render/LayoutHelperNames.kt. */
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
