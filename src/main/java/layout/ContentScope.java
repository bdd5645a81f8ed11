package layout;

/** androidx.compose.foundation.layout.ColumnScope as the receiver of a drawer sheet's content (layout.ContentScope; r.s_2 extends it). */
public interface ContentScope extends ColumnScope {
}
