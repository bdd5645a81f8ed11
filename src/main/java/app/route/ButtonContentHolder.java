package app.route;

/** A map object with a number to call (ComposableBlock kind 3, the obstacle dialog's Call button): label, or null. */
public abstract class ButtonContentHolder {
    public final String label;

    protected ButtonContentHolder(String label) {
        this.label = label;
    }
}
