// Part of the stand-in server (see StandInServer): GET /apps?app_id=N -> the `apps` config of that app (its ad and
// feature switches), from data/apps.json ({app id: [switch, ...]}).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;

public final class AppsEndpoints implements Endpoint {
    @Override
    public Answer handle(Request request) throws Exception {
        JsonObject apps = JsonParser.parseString(Files.readString(StandInServer.data("apps.json"))).getAsJsonObject();
        String appId = request.query.get("app_id");
        JsonElement switches = appId == null ? null : apps.get(appId);
        if (switches == null) return Answer.error(404, "unknown app " + appId);
        return Answer.ok(switches);
    }
}
