package m;

/**
 * InfiniteTransition.TransitionAnimationState under its minified name: one animation that an infinite transition
 * runs. The real class is internal to androidx.compose.animation.core; only its identity is used here (ResourceReleaser
 * kind 1 takes it out of its transition's list on dispose).
 */
public class G_2 {
}
