package app.route;

import i2.C_2;
import i2.H_2;
import i2.U_2;

/**
 * Each flow wraps its state, created once when the class loads. Initial values are null, 0, null
 * and null.
 */
public abstract class SharedFlows {
    public static final U_2 targetState = H_2.b(null);
    public static final C_2 targetFlow = new C_2(SharedFlows.targetState);
    public static final U_2 countState = H_2.b(0);
    public static final C_2 countFlow = new C_2(SharedFlows.countState);
    public static final U_2 firstOptionalState = H_2.b(null);
    public static final C_2 firstOptionalFlow = new C_2(SharedFlows.firstOptionalState);
    public static final U_2 secondOptionalState = H_2.b(null);
    public static final C_2 secondOptionalFlow = new C_2(SharedFlows.secondOptionalState);

    /**
     * Only targetState is written here. The count and optional states are left unchanged.
     */
    public static void collect(NavTarget target) {
        U_2 state = SharedFlows.targetState;
        state.m(null, target);
    }

    // The names the callers use for these flows.
    /** The navigation target (RouteCard's route, ResetAction and DefaultStateProvider clear it). */
    public static final U_2 activeTarget = targetState;
    public static final U_2 emptyFlow = targetState;
    public static final U_2 current = targetState;
    public static final C_2 emptyFlowWrapper = targetFlow;
    /** The course to the target (RouteCard). */
    public static final C_2 noneFlowWrapper = firstOptionalFlow;
    /** The point picked on the map (ActionRunnable2 kind 5; ResetAction clears it with the target). */
    public static final U_2 pickedPoint = secondOptionalState;
    public static final U_2 nullFlow = secondOptionalState;
    /** The count the live-map toolbar is keyed on (ScreenContent). */
    public static final C_2 zeroFlowWrapper = countFlow;
}
