package app.animation;

public class Easings {
}
