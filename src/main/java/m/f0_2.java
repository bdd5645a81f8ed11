package m;

/**
 * Transition.TransitionAnimationState under its minified name: one animation of a Transition (internal to
 * androidx.compose.animation.core); ResourceReleaser kinds 3 and 4 take it out of its transition's list on dispose.
 */
public class f0_2 {
}
