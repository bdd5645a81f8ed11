package app.route;

import app.settings.CraftType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The route search on the waterway network of the cached map data (Overpass-style elements).
 * <p>
 * The network ({@link WaterwayNetwork}): every waterway way (river, canal, stream …) gives its points as {@link Node}s
 * (millionths of a degree, so ways sharing a point join) and an {@link Edge} each way between neighbours; rivers and
 * streams flow in their geometry order (the edges with the flow are the downstream set "stromab"); canal edges are
 * the set "kanal"; ways tagged as portages (canoe=portage, portage=yes) are the portages ("umtrage"), walked only by a
 * canoe. A weir or dam on a node closes the way through it (a canoe goes round by a portage); a lock is passed and listed.
 * <p>
 * Rules for the craft: a motorboat keeps to rivers, canals and fairways, not to streams, portages or ways closed to
 * motorboats (motorboat=no, boat=no); ways with motorboat=private/destination/permit are restricted (passed, and their
 * metres counted). A canoe may use every waterway that is not closed to boats (boat=no, canoe=no) and the portages.
 * Start and destination are snapped to the nearest point on a usable edge within {@link #SNAP_RADIUS_M}; the search is
 * Dijkstra over edge lengths.
 */
public final class WaterwayRouter {
    /** A point farther than this from usable water is not on the water. */
    public static final double SNAP_RADIUS_M = 300;
    /** Start and destination farther apart than this (great circle) are too far for one search. */
    public static final double MAX_DISTANCE_M = 250000;
    /** An obstacle lies on the route when it is this close to its path. */
    public static final double ON_ROUTE_M = 30;
    /** The corridor of tiles read around start and destination (as the download takes it). */
    public static final double CORRIDOR_DEG = 0.25;

    static final double EARTH_RADIUS_M = 6371000;

    private WaterwayRouter() {
    }

    /** The outcome of a search: the route's parts, or the failure reason. */
    public static final class Plan {
        public final FailureReason failure;
        public final ArrayList<LatLon> path = new ArrayList<>();
        /** The path's water stretches, one polyline per run of water edges (portages split them). */
        public final ArrayList<List<LatLon>> water = new ArrayList<>();
        /** The obstacle elements (locks, weirs, bridges …) on the path, in path order. */
        public final ArrayList<JSONObject> obstacleElements = new ArrayList<>();
        public final ArrayList<List<LatLon>> restricted = new ArrayList<>();
        public final ArrayList<List<LatLon>> portage = new ArrayList<>();
        public double distanceM;
        public double restrictedM;
        public double upstreamM;
        public double downstreamM;
        public double portageM;

        Plan(FailureReason failure) {
            this.failure = failure;
        }
    }

    /** The graph built from the elements, with what the search needs beside the WaterwayNetwork. */
    public static final class Graph {
        public final WaterwayNetwork network;
        final Map<Node, List<Node>> next = new HashMap<>();
        final Set<Edge> portageEdges = new HashSet<>();
        final Set<Edge> streamEdges = new HashSet<>();
        /** Each water edge's access for a motorboat and for a canoe (AccessState; a restricted way restricts both). */
        final Map<Edge, AccessState> motorAccess = new HashMap<>();
        final Map<Edge, AccessState> canoeAccess = new HashMap<>();
        final Set<Node> closedNodes = new HashSet<>();
        final List<JSONObject> obstacleElements = new ArrayList<>();

        Graph(WaterwayNetwork network) {
            this.network = network;
        }

        @SuppressWarnings("unchecked")
        public Set<Edge> ways() {
            return (Set<Edge>) network.ways;
        }

        boolean usable(Edge edge, CraftType craft) {
            if (craft == CraftType.CANOE) {
                return canoeAccess.get(edge) != AccessState.GESPERRT;
            }
            return !portageEdges.contains(edge) && !streamEdges.contains(edge) && motorAccess.get(edge) != AccessState.GESPERRT;
        }
    }

    // Building the network.

    /** The stricter of two accesses of one edge (two ways over it): GESPERRT over EINGESCHRAENKT over FREI. */
    static AccessState stricter(AccessState a, AccessState b) {
        return a == AccessState.GESPERRT || b == AccessState.GESPERRT ? AccessState.GESPERRT : a == AccessState.EINGESCHRAENKT ? a : b;
    }

    static Node node(LatLon point) {
        return new Node((int) Math.round(point.lat * 1e6), (int) Math.round(point.lon * 1e6));
    }

    static List<LatLon> geometry(JSONObject element) {
        ArrayList<LatLon> line = new ArrayList<>();
        JSONArray geometry = element.optJSONArray("geometry");
        if (geometry != null) {
            for (int i = 0; i < geometry.length(); i++) {
                JSONObject point = geometry.optJSONObject(i);
                if (point != null && point.has("lat") && point.has("lon")) {
                    line.add(new LatLon(point.optDouble("lat"), point.optDouble("lon")));
                }
            }
        }
        return line;
    }

    static boolean isObstacle(JSONObject tags) {
        String waterway = tags.optString("waterway");
        String bridge = tags.optString("bridge");
        return waterway.equals("lock_gate") || waterway.equals("lock") || waterway.equals("weir") || waterway.equals("dam")
                || waterway.equals("sluice_gate") || tags.optString("lock").equals("yes")
                || tags.optString("seamark:type").equals("lock_basin") || tags.optString("seamark:type").equals("bridge")
                || tags.optString("man_made").equals("bridge") || (!bridge.isEmpty() && !bridge.equals("no"));
    }

    /** Builds the network of the elements of all tiles read (duplicates across tiles count once). */
    public static Graph build(List<JSONObject> elements) {
        ArrayList<List<LatLon>> rivers = new ArrayList<>();
        LinkedHashSet<Edge> ways = new LinkedHashSet<>();
        LinkedHashSet<Edge> downstream = new LinkedHashSet<>();
        ArrayList<List<LatLon>> portages = new ArrayList<>();
        LinkedHashSet<Edge> canals = new LinkedHashSet<>();
        ArrayList<List<LatLon>> canalRoutes = new ArrayList<>();
        Graph graph = new Graph(new WaterwayNetwork(rivers, ways, downstream, portages, canals, canalRoutes));
        HashSet<String> seen = new HashSet<>();
        List<JSONObject> closing = new ArrayList<>();
        for (JSONObject element : elements) {
            JSONObject tags = element.optJSONObject("tags");
            if (tags == null || !seen.add(element.optString("type") + element.optLong("id", element.hashCode()))) {
                continue;
            }
            String waterway = tags.optString("waterway");
            boolean canal = waterway.equals("canal");
            boolean flowing = waterway.equals("river") || waterway.equals("stream");
            boolean water = flowing || canal || waterway.equals("fairway") || waterway.equals("tidal_channel");
            if (isObstacle(tags)) {
                graph.obstacleElements.add(element);
                if (waterway.equals("weir") || waterway.equals("dam")) {
                    closing.add(element);
                }
                // A lock chamber or aqueduct that is itself a waterway stays in the network too.
                if (!water) {
                    continue;
                }
            }
            if (!"way".equals(element.optString("type"))) {
                continue;
            }
            List<LatLon> line = geometry(element);
            if (line.size() < 2) {
                continue;
            }
            boolean portage = tags.optString("canoe").equals("portage") || tags.optString("portage").equals("yes")
                    || waterway.equals("portage");
            if (!portage && !water) {
                continue;
            }
            String motor = tags.optString("motorboat");
            String boat = tags.optString("boat");
            boolean motorClosed = motor.equals("no") || boat.equals("no");
            boolean canoeClosed = tags.optString("canoe").equals("no") || boat.equals("no") && !portage;
            boolean restricted = motor.equals("private") || motor.equals("destination") || motor.equals("permit")
                    || motor.equals("permissive") || boat.equals("private");
            if (portage) {
                portages.add(line);
            } else if (canal) {
                canalRoutes.add(line);
            } else {
                rivers.add(line);
            }
            for (int i = 0; i + 1 < line.size(); i++) {
                Node a = node(line.get(i));
                Node b = node(line.get(i + 1));
                if (a.equals(b)) {
                    continue;
                }
                for (Edge edge : Arrays.asList(new Edge(a, b), new Edge(b, a))) {
                    if (ways.add(edge)) {
                        graph.next.computeIfAbsent(edge.from, k -> new ArrayList<>()).add(edge.to);
                    }
                    if (portage) {
                        graph.portageEdges.add(edge);
                    }
                    if (canal) {
                        canals.add(edge);
                    }
                    if (waterway.equals("stream")) {
                        graph.streamEdges.add(edge);
                    }
                    AccessState shared = restricted ? AccessState.EINGESCHRAENKT : AccessState.FREI;
                    graph.motorAccess.merge(edge, motorClosed ? AccessState.GESPERRT : shared, WaterwayRouter::stricter);
                    graph.canoeAccess.merge(edge, canoeClosed ? AccessState.GESPERRT : shared, WaterwayRouter::stricter);
                }
                if (flowing) {
                    downstream.add(new Edge(a, b));
                }
            }
        }
        // A weir or dam closes the water nodes it stands on (a node at its point, or the nodes its line crosses).
        for (JSONObject element : closing) {
            List<LatLon> line = geometry(element);
            if (element.has("lat") && element.has("lon")) {
                line.add(new LatLon(element.optDouble("lat"), element.optDouble("lon")));
            }
            for (Node node : graph.next.keySet()) {
                if (isPortageOnly(graph, node)) {
                    continue;
                }
                LatLon point = node.toLatLon();
                if (line.size() == 1 ? distance(point, line.get(0)) <= 1 : distanceToLine(point, line) <= 1) {
                    graph.closedNodes.add(node);
                }
            }
        }
        return graph;
    }

    private static boolean isPortageOnly(Graph graph, Node node) {
        for (Node to : graph.next.get(node)) {
            if (!graph.portageEdges.contains(new Edge(node, to))) {
                return false;
            }
        }
        return true;
    }

    /** The network of the cached tiles (dir, as ApiClient.downloadTiles fills it) around start and destination. */
    public static Graph fromCache(File dir, LatLon start, LatLon destination) {
        ArrayList<JSONObject> elements = new ArrayList<>();
        AppConfig.readCachedTiles(dir, AppConfig.tilesForRoute(Arrays.asList(start, destination), CORRIDOR_DEG),
                new kotlin.jvm.functions.Function1<Object, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Object text) {
                        elements.addAll(ApiClient.parseElements((String) text));
                        return kotlin.Unit.INSTANCE;
                    }
                });
        return build(elements);
    }

    // The search.

    /** Plans a route on the graph for the craft, from start to destination. */
    public static Plan plan(Graph graph, LatLon start, LatLon destination, CraftType craft) {
        if (distance(start, destination) > MAX_DISTANCE_M) {
            return new Plan(FailureReason.TOO_FAR);
        }
        if (graph.ways().isEmpty()) {
            return new Plan(FailureReason.NO_WATERWAYS);
        }
        Snap from = snap(graph, start, craft);
        Snap to = snap(graph, destination, craft);
        if (from == null || to == null) {
            return new Plan(FailureReason.NOT_ON_WATER);
        }
        // Dijkstra from the snapped start: the two ends of its edge are reached along the edge.
        HashMap<Node, Double> best = new HashMap<>();
        HashMap<Node, Node> previous = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((x, y) -> Double.compare((Double) x[1], (Double) y[1]));
        offer(best, queue, from.edge.from, from.toFrom);
        offer(best, queue, from.edge.to, from.toTo);
        HashSet<Node> done = new HashSet<>();
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            Node node = (Node) head[0];
            double cost = (Double) head[1];
            // A closed node (weir, dam) is reached, but the way does not go on through it.
            if (!done.add(node) || graph.closedNodes.contains(node)) {
                continue;
            }
            for (Node nextNode : graph.next.getOrDefault(node, Collections.emptyList())) {
                Edge edge = new Edge(node, nextNode);
                if (!graph.usable(edge, craft)) {
                    continue;
                }
                double total = cost + distance(node.toLatLon(), nextNode.toLatLon());
                if (offer(best, queue, nextNode, total)) {
                    previous.put(nextNode, node);
                }
            }
        }
        // The way in at the destination: over either end of its edge, or straight along the edge they share.
        double viaFrom = graph.closedNodes.contains(to.edge.from) && to.toFrom > 0 ? Double.POSITIVE_INFINITY
                : best.getOrDefault(to.edge.from, Double.POSITIVE_INFINITY) + to.toFrom;
        double viaTo = graph.closedNodes.contains(to.edge.to) && to.toTo > 0 ? Double.POSITIVE_INFINITY
                : best.getOrDefault(to.edge.to, Double.POSITIVE_INFINITY) + to.toTo;
        boolean sameEdge = from.edge.equals(to.edge) || from.edge.equals(new Edge(to.edge.to, to.edge.from));
        double direct = sameEdge ? distance(from.point, to.point) : Double.POSITIVE_INFINITY;
        if (Double.isInfinite(Math.min(direct, Math.min(viaFrom, viaTo)))) {
            return new Plan(FailureReason.NO_CONNECTION);
        }
        Plan plan = new Plan(null);
        ArrayList<Node> nodes = new ArrayList<>();
        if (direct > Math.min(viaFrom, viaTo)) {
            Node last = viaFrom <= viaTo ? to.edge.from : to.edge.to;
            for (Node node = last; node != null; node = previous.get(node)) {
                nodes.add(0, node);
            }
        }
        plan.path.add(from.point);
        for (Node node : nodes) {
            plan.path.add(node.toLatLon());
        }
        plan.path.add(to.point);
        describe(graph, plan, from, to, nodes);
        return plan;
    }

    private static boolean offer(Map<Node, Double> best, PriorityQueue<Object[]> queue, Node node, double cost) {
        if (cost < best.getOrDefault(node, Double.POSITIVE_INFINITY)) {
            best.put(node, cost);
            queue.add(new Object[]{node, cost});
            return true;
        }
        return false;
    }

    /** Splits the path into its water and portage stretches and counts the metres of each kind. */
    private static void describe(Graph graph, Plan plan, Snap from, Snap to, List<Node> nodes) {
        ArrayList<Edge> edges = new ArrayList<>();
        // The partial first and last legs lie on the snapped edges, in the direction they are travelled.
        if (!nodes.isEmpty()) {
            edges.add(nodes.get(0).equals(from.edge.to) ? from.edge : new Edge(from.edge.to, from.edge.from));
            for (int i = 0; i + 1 < nodes.size(); i++) {
                edges.add(new Edge(nodes.get(i), nodes.get(i + 1)));
            }
            Node last = nodes.get(nodes.size() - 1);
            edges.add(last.equals(to.edge.from) ? to.edge : new Edge(to.edge.to, to.edge.from));
        } else {
            boolean forward = distance(from.edge.from.toLatLon(), from.point) <= distance(from.edge.from.toLatLon(), to.point);
            edges.add(forward ? from.edge : new Edge(from.edge.to, from.edge.from));
        }
        List<LatLon> path = plan.path;
        List<LatLon> water = null;
        List<LatLon> portage = null;
        List<LatLon> restricted = null;
        for (int i = 0; i < edges.size(); i++) {
            Edge edge = edges.get(i);
            LatLon a = path.get(i);
            LatLon b = path.get(i + 1);
            double metres = distance(a, b);
            plan.distanceM += metres;
            if (graph.portageEdges.contains(edge)) {
                plan.portageM += metres;
                portage = extend(plan.portage, portage, a, b);
                water = null;
                restricted = null;
                continue;
            }
            water = extend(plan.water, water, a, b);
            portage = null;
            Set<Edge> downstream = graph.network.downstream;
            if (downstream.contains(edge)) {
                plan.downstreamM += metres;
            } else if (downstream.contains(new Edge(edge.to, edge.from))) {
                plan.upstreamM += metres;
            }
            if (graph.motorAccess.get(edge) == AccessState.EINGESCHRAENKT || graph.canoeAccess.get(edge) == AccessState.EINGESCHRAENKT) {
                plan.restrictedM += metres;
                restricted = extend(plan.restricted, restricted, a, b);
            } else {
                restricted = null;
            }
        }
        for (JSONObject element : graph.obstacleElements) {
            List<LatLon> line = geometry(element);
            LatLon at = element.has("lat") && element.has("lon")
                    ? new LatLon(element.optDouble("lat"), element.optDouble("lon")) : null;
            boolean near = at != null ? distanceToLine(at, path) <= ON_ROUTE_M
                    : line.size() >= 2 && crosses(line, path);
            if (near) {
                plan.obstacleElements.add(element);
            }
        }
        plan.obstacleElements.sort((x, y) -> Double.compare(along(path, position(x)), along(path, position(y))));
    }

    private static List<LatLon> extend(List<List<LatLon>> parts, List<LatLon> current, LatLon a, LatLon b) {
        if (current == null) {
            current = new ArrayList<>();
            current.add(a);
            parts.add(current);
        }
        current.add(b);
        return current;
    }

    private static LatLon position(JSONObject element) {
        if (element.has("lat") && element.has("lon")) {
            return new LatLon(element.optDouble("lat"), element.optDouble("lon"));
        }
        List<LatLon> line = geometry(element);
        return line.isEmpty() ? new LatLon(0, 0) : line.get(line.size() / 2);
    }

    /** The metres along the path to the point of the path nearest to p. */
    static double along(List<LatLon> path, LatLon p) {
        double bestDistance = Double.POSITIVE_INFINITY;
        double bestAlong = 0;
        double walked = 0;
        for (int i = 0; i + 1 < path.size(); i++) {
            double[] foot = foot(p, path.get(i), path.get(i + 1));
            double d = distance(p, new LatLon(foot[0], foot[1]));
            double length = distance(path.get(i), path.get(i + 1));
            if (d < bestDistance) {
                bestDistance = d;
                bestAlong = walked + foot[2] * length;
            }
            walked += length;
        }
        return bestAlong;
    }

    // Snapping.

    static final class Snap {
        final Edge edge;
        final LatLon point;
        final double toFrom;
        final double toTo;

        Snap(Edge edge, LatLon point) {
            this.edge = edge;
            this.point = point;
            this.toFrom = distance(point, edge.from.toLatLon());
            this.toTo = distance(point, edge.to.toLatLon());
        }
    }

    /** The nearest point on a water edge the craft may use (portages are not water), or null when none is near. */
    static Snap snap(Graph graph, LatLon p, CraftType craft) {
        Snap best = null;
        double bestDistance = SNAP_RADIUS_M;
        for (Edge edge : graph.ways()) {
            if (graph.portageEdges.contains(edge) || !graph.usable(edge, craft)) {
                continue;
            }
            double[] foot = foot(p, edge.from.toLatLon(), edge.to.toLatLon());
            LatLon point = new LatLon(foot[0], foot[1]);
            double d = distance(p, point);
            if (d <= bestDistance) {
                bestDistance = d;
                best = new Snap(edge, point);
            }
        }
        return best;
    }

    // Geometry (a local flat projection is exact enough over one edge).

    /** Great-circle metres between two points. */
    public static double distance(LatLon a, LatLon b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The foot of p on the segment a-b: {lat, lon, fraction from a}. */
    static double[] foot(LatLon p, LatLon a, LatLon b) {
        double scale = Math.cos(Math.toRadians((a.lat + b.lat) / 2));
        double bx = (b.lon - a.lon) * scale;
        double by = b.lat - a.lat;
        double px = (p.lon - a.lon) * scale;
        double py = p.lat - a.lat;
        double length2 = bx * bx + by * by;
        double t = length2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / length2));
        return new double[]{a.lat + t * (b.lat - a.lat), a.lon + t * (b.lon - a.lon), t};
    }

    static double distanceToLine(LatLon p, List<LatLon> line) {
        double best = Double.POSITIVE_INFINITY;
        for (int i = 0; i + 1 < line.size(); i++) {
            double[] foot = foot(p, line.get(i), line.get(i + 1));
            best = Math.min(best, distance(p, new LatLon(foot[0], foot[1])));
        }
        return line.size() == 1 ? distance(p, line.get(0)) : best;
    }

    /** Whether two polylines cross or come within ON_ROUTE_M of each other at a vertex. */
    static boolean crosses(List<LatLon> line, List<LatLon> path) {
        for (LatLon point : line) {
            if (distanceToLine(point, path) <= ON_ROUTE_M) {
                return true;
            }
        }
        for (int i = 0; i + 1 < line.size(); i++) {
            for (int j = 0; j + 1 < path.size(); j++) {
                if (intersect(line.get(i), line.get(i + 1), path.get(j), path.get(j + 1))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean intersect(LatLon a, LatLon b, LatLon c, LatLon d) {
        double d1 = cross(c, d, a);
        double d2 = cross(c, d, b);
        double d3 = cross(a, b, c);
        double d4 = cross(a, b, d);
        return (d1 > 0) != (d2 > 0) && (d3 > 0) != (d4 > 0) && d1 != 0 && d2 != 0 && d3 != 0 && d4 != 0;
    }

    private static double cross(LatLon o, LatLon a, LatLon b) {
        return (a.lon - o.lon) * (b.lat - o.lat) - (a.lat - o.lat) * (b.lon - o.lon);
    }
}
