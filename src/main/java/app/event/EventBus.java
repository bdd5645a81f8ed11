package app.event;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import app.unit.Density;

/**
 * The node helpers of androidx.compose.ui.node.DelegatableNodeKt under the name app.event.EventBus:
 * getDensityHost(node).density is requireDensity(node), the density of the node's layout node.
 */
public final class EventBus {
    private EventBus() {
    }

    public static Host getDensityHost(DelegatableNode node) {
        return new Host(new Density(DelegatableNodeKt.requireDensity(node)));
    }

    /** The layout node's values that the files read. */
    public static final class Host {
        public final Density density;

        public Host(Density density) {
            this.density = density;
        }
    }
}
