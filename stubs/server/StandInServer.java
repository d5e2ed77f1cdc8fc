// Stand-in for the app's servers (config, wallpapers, charts, sign-in, media files), which can't be had here: one small
// local HTTP server (JDK com.sun.net.httpserver) that computes each answer from its own data files in stubs/server/data.
// A request /<area>/... goes to the class server.<Area>Endpoints (e.g. /apps -> AppsEndpoints, /wallpaper/list ->
// WallpaperEndpoints), so each part adds its endpoints in its own file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** Where the data files are: stubs/server/data under the working directory. */
    public static Path data(String name) {
        return Paths.get("stubs/server/data", name);
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on a free port of this machine. */
    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StandInServer server = new StandInServer(http);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** The base URL the app's settings point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = read(exchange, baseUrl());
            Endpoint endpoint = endpoint(request.area);
            answer = endpoint == null ? Answer.error(404, "no endpoint for /" + request.area) : endpoint.handle(request);
        } catch (Exception e) {
            answer = Answer.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Endpoint endpoint(String area) {
        if (area.isEmpty()) return null;
        return endpoints.computeIfAbsent(area, a -> {
            String name = "server." + Character.toUpperCase(a.charAt(0)) + a.substring(1) + "Endpoints";
            try {
                return (Endpoint) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        });
    }

    private static Request read(HttpExchange exchange, String base) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.replaceFirst("^/", "").split("/", 2);
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        return new Request(parts[0], parts.length > 1 ? parts[1] : "", query,
                body.toString(StandardCharsets.UTF_8.name()), base);
    }
}
