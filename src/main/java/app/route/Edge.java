package app.route;

/**
 * A directed edge. equals and hashCode depend on order, so Edge(a, b) and Edge(b, a) are different
 * keys.
 */
public final class Edge {
    public final Node from;
    public final Node to;

    public Edge(Node from, Node to) {
        V1.j_2.e(from, "von");
        V1.j_2.e(to, "nach");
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
        return V1.j_2.a(this.from, other.from) && V1.j_2.a(this.to, other.to);
    }

    public final int hashCode() {
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    public final String toString() {
        return "Kante(von=" + this.from + ", nach=" + this.to + ')';
    }
}
