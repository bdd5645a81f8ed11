package app.ui;

/**
 * One choice of a list: the value handed to the selection callback (ActionRunnable2 kind 9) and the title shown
 * for it (SwitchComposable kind 8).
 */
public final class DataHolder {
    public final String value;
    public final String title;

    public DataHolder(String value, String title) {
        this.value = value;
        this.title = title;
    }
}
