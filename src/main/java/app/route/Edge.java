/*
 * Holds a directed connection between two Node values, compared by value: two edges are equal only
 * when both endpoints match in the same order, so an edge and its reverse differ.
 */
package app.route;

import kotlin.jvm.internal.Intrinsics;

public final class Edge {
    public final Node from;
    public final Node to;

    public Edge(Node from, Node to) {
        // Null endpoints are rejected at construction, and the message names the parameters von
        // and nach.
        Intrinsics.checkNotNullParameter(from, "von");
        Intrinsics.checkNotNullParameter(to, "nach");
        this.from = from;
        this.to = to;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edge)) {
            return false;
        }
        Edge other = (Edge) obj;
        return Intrinsics.areEqual(this.from, other.from) && Intrinsics.areEqual(this.to, other.to);
    }

    public final int hashCode() {
        // from is weighted by 31, so swapping the endpoints usually gives a different hash.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    public final String toString() {
        return "Kante(von=" + this.from + ", nach=" + this.to + ')';
    }
}
