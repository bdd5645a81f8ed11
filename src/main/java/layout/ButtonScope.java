package layout;

/** androidx.compose.foundation.layout.RowScope as the receiver of a Button's content (layout.ButtonScope). */
public interface ButtonScope extends RowScope {
}
