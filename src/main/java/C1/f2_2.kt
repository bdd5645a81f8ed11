@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package C1

import androidx.compose.foundation.text.selection.SelectionAdjustment

/** SelectionAdjustment of foundation's text selection (C1.f2_2): holds the real adjustment (see z.m_2). */
class f2_2(@JvmField val real: SelectionAdjustment)
