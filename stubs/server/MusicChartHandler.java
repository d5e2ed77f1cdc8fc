/*
 * Stand-in for the chart API (api.52vmy.cn /api/music/wy/top?t=N) and the song and cover files its
 * entries point at. Part of the stand-in server of stubs/server: charts come from
 * data/music/charts.json, covers are the solid placeholder PNGs there, and each song is a short
 * tone generated on request (its pitch taken from the song id).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class MusicChartHandler implements HttpHandler {
    /** The chart endpoint; media files are served under MEDIA_PATH. */
    public static final String CHART_PATH = "/api/music/wy/top";
    public static final String MEDIA_PATH = "/music/";

    private final File dataDir;

    public MusicChartHandler(File dataDir) {
        this.dataDir = new File(dataDir, "music");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals(CHART_PATH)) {
                send(exchange, 200, "application/json; charset=utf-8",
                        chart(query(exchange, "t"), "http://" + exchange.getRequestHeaders().getFirst("Host")));
            } else if (path.startsWith(MEDIA_PATH + "cover") && path.endsWith(".png")) {
                File file = new File(dataDir, path.substring(MEDIA_PATH.length()));
                if (file.isFile()) send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                else send(exchange, 404, "text/plain", new byte[0]);
            } else if (path.startsWith(MEDIA_PATH) && path.endsWith(".mp3")) {
                long id = Long.parseLong(path.substring(MEDIA_PATH.length(), path.length() - 4));
                if (song(id) != null) send(exchange, 200, "audio/wav", tone(id));
                else send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (NumberFormatException e) {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** {"data":[{id,song,sing,alias,pic,url}]} for chart t; an unknown chart has no entries. */
    byte[] chart(String t, String base) throws IOException {
        JsonArray data = new JsonArray();
        JsonElement entries = charts().get(t == null ? "" : t);
        if (entries != null) {
            for (JsonElement element : entries.getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject().deepCopy();
                entry.addProperty("pic", base + MEDIA_PATH + "cover" + t + ".png");
                entry.addProperty("url", base + MEDIA_PATH + entry.get("id").getAsLong() + ".mp3");
                data.add(entry);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject song(long id) throws IOException {
        for (String chart : charts().keySet()) {
            for (JsonElement element : charts().getAsJsonArray(chart)) {
                if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject charts() throws IOException {
        String json = new String(Files.readAllBytes(new File(dataDir, "charts.json").toPath()), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, JsonObject.class);
    }

    /** One second of a sine tone as 8 kHz 8-bit mono WAV; the pitch follows the id. */
    static byte[] tone(long id) {
        int rate = 8000;
        double frequency = 220 + (id % 12) * 40;
        byte[] samples = new byte[rate];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * frequency * i / rate));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples.length);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, samples.length);
        out.write(samples, 0, samples.length);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xffff);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return pair.substring(eq + 1);
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
