package snapshots;

/** app.history.DataSnapshot under the name ScreenContent.readSnapshot returns (the same history data). */
public class SnapshotData extends app.history.DataSnapshot {
}
