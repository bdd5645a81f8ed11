package m;

/**
 * Transition.DeferredAnimation.DeferredAnimationData under its minified name: d is the animation it runs.
 */
public class c0_2 {
    public final f0_2 d;

    public c0_2(f0_2 animation) {
        this.d = animation;
    }
}
