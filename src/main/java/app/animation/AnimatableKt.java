package app.animation;

public class AnimatableKt {
}
