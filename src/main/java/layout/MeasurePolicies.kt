package layout

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.foundation.layout.RowMeasurePolicy under the name layout.RowMeasurePolicy (r.P_2 extends it). */
open class RowMeasurePolicy(real: MeasurePolicy) : r.PolicyRef(real)

/** androidx.compose.foundation.layout.ColumnMeasurePolicy under the name layout.ColumnMeasurePolicy (r.r_2 extends it). */
open class ColumnMeasurePolicy(real: MeasurePolicy) : r.PolicyRef(real)
