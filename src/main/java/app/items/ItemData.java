package app.items;

/** app.history.DataSnapshot under the name the anchor page's restart lambda (ItemComposable) uses (the same data). */
public class ItemData extends app.history.DataSnapshot {
}
