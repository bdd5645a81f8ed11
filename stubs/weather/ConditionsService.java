package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather conditions service, for tests and runs on this machine: an HTTP server
 * on 127.0.0.1 that answers GET /conditions?lat=&lon=&format=json with the weather at that
 * position, worked out from a small data file.
 *
 * The data file (stubs/weather/conditions.txt) lists stations ("station lat lon temperature
 * windSpeed windDirection gust pressure description…") and warning areas ("warning minLat minLon
 * maxLat maxLon startInMinutes title | message"). The answer carries the values of the station
 * nearest to the position and every warning whose area holds it, its start counted from the
 * time of the request: {"temperature", "windSpeed", "windDirection", "gust", "pressure",
 * "description", "station", "warnings": [{"title", "message", "start"}]}. A format other than
 * json, or a missing or malformed position, gets 400.
 */
public final class ConditionsService {
    private final HttpServer server;
    private final List<String[]> stations = new ArrayList<>();
    private final List<String[]> warnings = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    public ConditionsService(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.startsWith("station ")) {
                stations.add(line.split("\\s+", 9));
            } else if (line.startsWith("warning ")) {
                warnings.add(line.split("\\s+", 7));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/conditions", this::handle);
        server.start();
    }

    /** The service's URL: the conditions-server setting points here. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/conditions";
    }

    /** The query strings answered so far. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(params.get("lat"));
            lon = Double.parseDouble(params.get("lon"));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "lat and lon are required");
            return;
        }
        if (!"json".equals(params.getOrDefault("format", "json")) || stations.isEmpty()) {
            send(exchange, 400, "text/plain", "only format=json is served");
            return;
        }
        synchronized (this) {
            requests.add(query);
        }
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        for (String[] s : stations) {
            double dLat = Double.parseDouble(s[1]) - lat;
            double dLon = (Double.parseDouble(s[2]) - lon) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLon * dLon;
            if (d < best) {
                best = d;
                nearest = s;
            }
        }
        StringBuilder json = new StringBuilder("{");
        json.append("\"station\":").append(quote(nearest[1] + "," + nearest[2]));
        json.append(",\"temperature\":").append(nearest[3]);
        json.append(",\"windSpeed\":").append(nearest[4]);
        json.append(",\"windDirection\":").append(nearest[5]);
        json.append(",\"gust\":").append(nearest[6]);
        json.append(",\"pressure\":").append(nearest[7]);
        json.append(",\"description\":").append(quote(nearest.length > 8 ? nearest[8] : ""));
        json.append(",\"warnings\":[");
        long now = System.currentTimeMillis();
        boolean first = true;
        for (String[] w : warnings) {
            if (lat >= Double.parseDouble(w[1]) && lon >= Double.parseDouble(w[2])
                    && lat <= Double.parseDouble(w[3]) && lon <= Double.parseDouble(w[4])) {
                String[] text = w[6].split("\\|", 2);
                long startAt = now + Long.parseLong(w[5]) * 60000L;
                json.append(first ? "" : ",").append("{\"title\":").append(quote(text[0].trim()))
                        .append(",\"message\":").append(quote(text.length > 1 ? text[1].trim() : ""))
                        .append(",\"start\":").append(startAt / 60000L * 60000L).append('}');
                first = false;
            }
        }
        json.append("]}");
        send(exchange, 200, "application/json", json.toString());
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

}
