package app.animation;

public class Animatable {
}
