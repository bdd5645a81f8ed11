package app.model;

/**
 * A text value: its label (the user's name for it; null when none is set) and the fallback text used without one
 * (StringResultTask kind 0 hands on the label, else the fallback; its other kinds always the fallback).
 */
public final class TextHolder extends ValueHolder {
    public final String label;
    public final String fallback;

    public TextHolder(String label, String fallback) {
        this.label = label;
        this.fallback = fallback;
    }
}
