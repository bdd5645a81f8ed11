package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.state.AppState;
import app.state.Idle;
import app.state.Ordered;
import app.state.Stopped;
import app.state.Unordered;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/**
 * The first commit's AppStateHolder: its setState rules (Idle and Stopped give way to any state, an Ordered state only
 * to a higher rank, an Unordered one to none) and its flow, collected through the real kotlinx.coroutines (the
 * collector goes through SafeDataFlow).
 */
public class AppStateHolderTest {

    @Test
    public void orderedStateGivesWayOnlyToHigherRank() {
        AppStateHolder holder = new AppStateHolder();
        assertSame(Idle.INSTANCE, holder.getState());
        Ordered two = new Ordered(2);
        holder.setState(two);
        holder.setState(new Ordered(1));
        holder.setState(new Ordered(2));
        assertSame(two, holder.getState());
        Ordered three = new Ordered(3);
        holder.setState(three);
        assertSame(three, holder.getState());
    }

    @Test
    public void stoppedGivesWayToAnyStateAndUnorderedToNone() {
        AppStateHolder holder = new AppStateHolder();
        holder.setState(new Stopped(5));
        Ordered low = new Ordered(0);
        holder.setState(low);
        assertSame(low, holder.getState());
        Unordered fixed = new Unordered(1);
        holder.setState(fixed);
        holder.setState(new Ordered(9));
        assertSame(fixed, holder.getState());
    }

    @Test
    public void flowHandsTheCurrentStateToItsCollector() throws Exception {
        AppStateHolder holder = new AppStateHolder();
        Ordered state = new Ordered(4);
        holder.setState(state);
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(holder, cont));
        assertSame(state, first);
        assertEquals(4, ((AppState) first).rank);
    }
}
