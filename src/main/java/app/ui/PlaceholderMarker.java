/*
 * Interface with no members; implementing it adds no behavior.
 */
package app.ui;

public interface PlaceholderMarker {
}
