package layout;

/** androidx.compose.foundation.layout.ColumnScope under the name layout.ColumnScope (r.s_2 extends it). */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
