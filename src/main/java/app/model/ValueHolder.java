package app.model;

/** A value a screen offers to pick (StringResultTask hands its text on); TextHolder is the text kind. */
public abstract class ValueHolder {
}
