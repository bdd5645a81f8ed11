package app.animation;

public class AnimationSpec {
}
