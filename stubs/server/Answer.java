// Part of the stand-in server (see StandInServer): an answer, with the app's JSON envelope {code, msg, data}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Answer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Answer(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {code: 0, msg: "ok", data} */
    public static Answer ok(Object data) {
        return envelope(200, 0, "ok", data);
    }

    /** {code: status, msg, data: null} with that HTTP status. */
    public static Answer error(int status, String msg) {
        return envelope(status, status, msg, null);
    }

    /** Raw bytes (media files). */
    public static Answer bytes(String contentType, byte[] body) {
        return new Answer(200, contentType, body);
    }

    private static Answer envelope(int status, int code, String msg, Object data) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("msg", msg);
        json.put("data", data);
        return new Answer(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }
}
