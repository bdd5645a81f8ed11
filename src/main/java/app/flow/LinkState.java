package app.flow;

import app.animation.AnimationSpec;
import app.animation.Easings;

/**
 * material-ripple's DefaultTweenSpec (RippleKt: TweenSpec(durationMillis = 15, easing =
 * LinearEasing), the state layer's default fade) under the name app.flow.LinkState.defaultSpec.
 */
public final class LinkState {
    private LinkState() {
    }

    public static final AnimationSpec defaultSpec = new AnimationSpec(15, Easings.standard, 2);
}
