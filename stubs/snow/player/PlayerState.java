// Part of the music-player library stand-in (stubs/snow): the state a PlayerService plays from and that its clients
// read; the playlist, position, play mode and progress are kept in SharedPreferences under the service's name.
package snow.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import snow.player.audio.MusicItem;

final class PlayerState {
    final ArrayList<MusicItem> items = new ArrayList<>();
    int position;
    PlayMode playMode = PlayMode.PLAYLIST_LOOP;
    PlaybackState playbackState = PlaybackState.NONE;
    int playProgress;
    long updateTime = SystemClock.elapsedRealtime();
    int duration;
    int buffered;
    boolean stalled;
    boolean preparing;
    boolean error;
    String errorMessage = "";
    boolean completed;
    float speed = 1f;
    float volume = 1f;

    MusicItem playing() {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    private static SharedPreferences preferences(Context context, String name) {
        return context.getSharedPreferences("snow_player_" + name, Context.MODE_PRIVATE);
    }

    static PlayerState load(Context context, String name) {
        PlayerState state = new PlayerState();
        SharedPreferences preferences = preferences(context, name);
        try {
            JSONArray array = new JSONArray(preferences.getString("playlist", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                state.items.add(new MusicItem.Builder().id(o.optString("id")).title(o.optString("title"))
                        .artist(o.optString("artist")).album(o.optString("album")).uri(o.optString("uri"))
                        .albumArt(o.optString("icon")).duration(o.optInt("duration")).build());
            }
        } catch (JSONException e) {
            state.items.clear();
        }
        state.position = Math.min(preferences.getInt("position", 0), Math.max(0, state.items.size() - 1));
        state.playMode = PlayMode.valueOf(preferences.getString("playMode", PlayMode.PLAYLIST_LOOP.name()));
        state.playProgress = preferences.getInt("playProgress", 0);
        MusicItem item = state.playing();
        state.duration = item == null ? 0 : item.duration;
        state.playbackState = item == null ? PlaybackState.NONE : PlaybackState.PAUSED;
        return state;
    }

    void save(Context context, String name) {
        JSONArray array = new JSONArray();
        try {
            for (MusicItem item : items) {
                array.put(new JSONObject().put("id", item.musicId).put("title", item.title).put("artist", item.artist)
                        .put("album", item.album).put("uri", item.uri).put("icon", item.iconUri).put("duration", item.duration));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences(context, name).edit().putString("playlist", array.toString()).putInt("position", position)
                .putString("playMode", playMode.name()).putInt("playProgress", playProgress).apply();
    }
}
