// Stand-in for the chart API (api.52vmy.cn /api/music/wy/top?t=N, answered through ApiEndpoints) and for the song and
// cover files its entries point at (/music/<id>.mp3, /music/cover<N>.png). Charts come from data/music/charts.json,
// covers are the solid placeholder PNGs there, and each song is a one-second tone generated on request, its pitch taken
// from the song id.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class MusicEndpoints implements Endpoint {

    @Override
    public Answer handle(Request request) throws Exception {
        if (request.rest.startsWith("cover") && request.rest.endsWith(".png")) {
            Path cover = StandInServer.data("music").resolve(request.rest);
            return Files.isRegularFile(cover) ? Answer.bytes("image/png", Files.readAllBytes(cover)) : Answer.error(404, "no cover");
        }
        if (request.rest.endsWith(".mp3")) {
            long id = Long.parseLong(request.rest.substring(0, request.rest.length() - 4));
            return song(id) != null ? Answer.bytes("audio/wav", tone(id)) : Answer.error(404, "no song " + id);
        }
        return Answer.error(404, "no such file");
    }

    /** The entries of chart t with their cover and song addresses on base; an unknown chart has none. */
    static JsonArray chart(String t, String base) throws Exception {
        JsonArray data = new JsonArray();
        JsonElement entries = charts().get(t == null ? "" : t);
        if (entries != null) {
            for (JsonElement element : entries.getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject().deepCopy();
                entry.addProperty("pic", base + "music/cover" + t + ".png");
                entry.addProperty("url", base + "music/" + entry.get("id").getAsLong() + ".mp3");
                data.add(entry);
            }
        }
        return data;
    }

    private static JsonObject song(long id) throws Exception {
        JsonObject charts = charts();
        for (String chart : charts.keySet()) {
            for (JsonElement element : charts.getAsJsonArray(chart)) {
                if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject charts() throws Exception {
        String json = new String(Files.readAllBytes(StandInServer.data("music").resolve("charts.json")), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, JsonObject.class);
    }

    /** One second of a sine tone as 8 kHz 8-bit mono WAV. */
    static byte[] tone(long id) {
        int rate = 8000;
        double frequency = 220 + (id % 12) * 40;
        byte[] samples = new byte[rate];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * frequency * i / rate));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + samples.length, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, samples.length, 4);
        out.writeBytes(samples);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >>> (8 * i)) & 0xff);
    }
}
