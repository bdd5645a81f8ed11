package z0

/** androidx.compose.ui.text.MultiParagraph (z0.m_2); the members LayoutHelpers.kt calls are in app/layout/render/LayoutHelperNames.kt. */
typealias m_2 = androidx.compose.ui.text.MultiParagraph
