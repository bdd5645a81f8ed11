package layout;

/** androidx.compose.foundation.layout.RowScope under the name layout.RowScope (r.Q_2 and layout.ButtonScope extend it). */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
}
