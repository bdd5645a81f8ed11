/*
 * Immutable pair that holds an element and a presenter value, both fixed at construction.
 */
package ipc.parcel;

public final class ActionPair {
	public final model.Element left;
	public final presenter.MapPresenterKt right;

	public ActionPair(model.Element element, presenter.MapPresenterKt mapPresenterKt) {
		this.left = element;
		this.right = mapPresenterKt;
	}
}
